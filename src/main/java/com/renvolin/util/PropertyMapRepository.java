package com.renvolin.util;

import java.util.Collection;

/**
 * A store of property maps that can be searched with a predicate (KeySchemaCache).
 */
public interface PropertyMapRepository {

  /**
   * @return the stored maps that satisfy pred
   */
  public Collection getMaps(PropertyMapPredicate pred);
}
