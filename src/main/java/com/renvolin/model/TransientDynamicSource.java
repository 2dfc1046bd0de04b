package com.renvolin.model;

import com.renvolin.model.meta.MetaSourceIF;

/**
 * Meta source of entities created while the model runs and never persisted or shown as available.
 */
public class TransientDynamicSource implements MetaSourceIF
{
  private final String _name;

  public TransientDynamicSource(String name)
  {
    _name = name;
  }

  public String getSourceID()
  {
    return _name;
  }

  public String getSourceType()
  {
    return "Transient";
  }

  public String getSourceName()
  {
    return "TransientDynamicSource";
  }

  public String getLifecycleSemantic()
  {
    return "Dynamic";
  }
}
