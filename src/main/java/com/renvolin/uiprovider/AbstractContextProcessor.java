package com.renvolin.uiprovider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parameters of the context processor for its subclasses.
 */
public abstract class AbstractContextProcessor implements ContextProcessor {

  protected Map _parameters = new HashMap();

  public void init(Map parameters) {
    if (parameters != null) {
      _parameters = parameters;
    }
  }
}
