package com.renvolin.util;

import java.util.Collection;

/**
 * A predicate made of member predicates (see OrMapPredicate).
 */
public interface CompoundMapPredicate extends PropertyMapPredicate {

  public void addPredicate(PropertyMapPredicate pred);

  public Collection getPredicates();

  /**
   * @return the maps of the repository that satisfy this predicate
   */
  public Collection getMatchedMaps(PropertyMapRepository repository);
}
