package com.renvolin.model;

/**
 * What the MIP manager calls back on its model manager.
 */
public interface MMMIPManagerIF
{
  public void postMIPEvent(ModelManagedEntityEvent mipEvent);
}
