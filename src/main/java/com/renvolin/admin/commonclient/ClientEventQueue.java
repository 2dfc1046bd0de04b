package com.renvolin.admin.commonclient;

import java.util.LinkedList;

/**
 * Events waiting to be picked up by the client of one session, oldest first.
 */
public class ClientEventQueue extends LinkedList {
}
