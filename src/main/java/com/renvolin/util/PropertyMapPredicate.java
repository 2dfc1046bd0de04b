package com.renvolin.util;

import java.util.Collection;
import java.util.Map;

/**
 * A test on property maps (managed entity and event properties): key -> accepted values.
 * SimpleMapPredicate tests one set of keys; a CompoundMapPredicate combines several. Predicates
 * travel in view contexts and view state (the SLO editors), so they are serializable.
 */
public interface PropertyMapPredicate extends java.io.Serializable {

  /**
   * @return whether the map satisfies the predicate
   */
  public boolean matches(Map propertyMap);

  public boolean isEmpty();

  /**
   * Requires key to have one of the values.
   */
  public void addPredicate(String key, Collection values);

  public void addPredicate(String key, String value);

  /**
   * Requires key to have one of the values, unless the predicate already tests key.
   */
  public void addIfAbsent(String key, Collection values);

  public void addIfAbsent(String key, String value);
}
