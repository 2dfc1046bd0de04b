/*
 * Creates a new MetricModel on each call, passing all arguments through unchanged; calling init on
 * it is left to the caller (ModelManager.loadModel).
 */
package com.renvolin.model.metric;

import com.renvolin.configuration.ModelConfig;
import com.renvolin.model.MMModelIF;
import com.renvolin.model.Model;
import com.renvolin.model.ModelFactory;

public class MetricModelFactory implements ModelFactory
{

  public MetricModelFactory()
  {
  }
  public Model getModel(String instanceName, ModelConfig modelConfig, MMModelIF modelManager)
  {
    return new MetricModel(instanceName, modelConfig, modelManager);
  }
}
