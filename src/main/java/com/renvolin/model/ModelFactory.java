package com.renvolin.model;

import com.renvolin.configuration.ModelConfig;

/**
 * Creates the model a model configuration names (the factory class is named in the configuration
 * and created through its no-argument constructor).
 */
public interface ModelFactory
{
  public Model getModel(String instanceName, ModelConfig modelConfig, MMModelIF modelManager);
}
