package com.renvolin.model;

import com.renvolin.service.ClientService;

/**
 * What clients of the model controller use: starting and stopping the infrastructures, and the
 * client service ("Model") that routes requests to them.
 */
public interface MMControllerClientIF
{
  public void startAllInfrastructures();

  public void stopAllInfrastructures();

  public ClientService getClientServiceRef();
}
