package com.renvolin.model;

import com.renvolin.model.meta.MetaSourceIF;

/**
 * Meta source of entities synthesized entities restored from a persisted model; a live report replaces them.
 */
public class RestoredSyntheticSource implements MetaSourceIF
{
  private final String _name;

  public RestoredSyntheticSource(String name)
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
    return "RestoredSyntheticSource";
  }

  public String getLifecycleSemantic()
  {
    return "Synthetic";
  }
}
