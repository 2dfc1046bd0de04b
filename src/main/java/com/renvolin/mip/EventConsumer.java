package com.renvolin.mip;

/**
 * Reads events of one kind from a MIP connection; the connection keys its consumers by ID.
 */
public interface EventConsumer
{
  public String getID();
}
