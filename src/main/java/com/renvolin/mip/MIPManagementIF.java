package com.renvolin.mip;

/**
 * Life cycle of a MIP: init after creation, shutdown before it is dropped.
 */
public interface MIPManagementIF {
  public void init();

  public void shutdown();
}
