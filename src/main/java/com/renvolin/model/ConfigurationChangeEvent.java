package com.renvolin.model;

/**
 * Tells the models that the configuration (for example the configured operations) changed.
 */
public class ConfigurationChangeEvent extends MMEvent
{
  public ConfigurationChangeEvent(Object source, Object subject)
  {
    super(source, subject);
  }
}
