package com.renvolin.model;

import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;

/**
 * Client requests addressed to the models of one model manager.
 */
public interface MMServiceIF
{
  public void clientServiceDispatcher(ServiceData serviceData) throws ServiceExecutionException;
}
