package com.renvolin.model;

import com.renvolin.model.meta.MetaSourceIF;

/**
 * Meta source of entities restored from a persisted model; a live report of the same entity replaces it.
 */
public class RestoredDynamicSource implements MetaSourceIF
{
  private final String _name;

  public RestoredDynamicSource(String name)
  {
    _name = name;
  }

  public String getSourceID()
  {
    return _name;
  }

  public String getSourceType()
  {
    return "Restored";
  }

  public String getSourceName()
  {
    return "RestoredDynamicSource";
  }

  public String getLifecycleSemantic()
  {
    return "Dynamic";
  }
}
