package com.renvolin.model;

/**
 * Life cycle of a model manager.
 */
public interface MMManagementIF
{
  public void init();

  public void shutdown();

  public void startService();

  public void stopService();

  public void broadcastConfigurationChange();
}
