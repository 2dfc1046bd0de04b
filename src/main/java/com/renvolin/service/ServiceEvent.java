package com.renvolin.service;

import java.io.Serializable;

/**
 * Event the manager posts to registered client callbacks (ServiceController.postServiceEvent).
 */
public class ServiceEvent implements Serializable
{
}
