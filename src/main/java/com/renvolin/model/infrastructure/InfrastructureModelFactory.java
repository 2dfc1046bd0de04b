/*
 * Creates a new InfrastructureModel on each call, passing all arguments through unchanged; calling
 * init on it is left to the caller (ModelManager.loadModel).
 */
package com.renvolin.model.infrastructure;

import com.renvolin.configuration.ModelConfig;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.Model;
import com.renvolin.model.ModelFactory;

public class InfrastructureModelFactory implements ModelFactory
{

  public InfrastructureModelFactory()
  {
  }
  public Model getModel(String instanceName, ModelConfig modelConfig, MMModelIF modelManager)
  {
    return new InfrastructureModel(instanceName, modelConfig, modelManager);
  }
}
