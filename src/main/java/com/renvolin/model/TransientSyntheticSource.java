package com.renvolin.model;

import com.renvolin.model.meta.MetaSourceIF;

/**
 * Meta source of entities synthesized by the model for one analysis and never persisted or shown as available.
 */
public class TransientSyntheticSource implements MetaSourceIF
{
  private final String _name;

  public TransientSyntheticSource(String name)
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
    return "TransientSyntheticSource";
  }

  public String getLifecycleSemantic()
  {
    return "Synthetic";
  }
}
