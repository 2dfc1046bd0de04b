/*
 * ORs together the predicates held by the base class: matches checks one map against them, while
 * getMatchedMaps has the repository find each predicate's maps and unions the results.
 */
package com.renvolin.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
  "Or" together two or more map predicates over properties.
*/
public class OrMapPredicate extends AbstractCompoundMapPredicate {
  public OrMapPredicate() {
  }

  public boolean matches(Map propertyMap) {
    Iterator it = getPredicates().iterator();

    while (it.hasNext()) {
      PropertyMapPredicate pred = (PropertyMapPredicate) it.next();
      // Returns on the first match, so later predicates are not evaluated.
      if (pred.matches(propertyMap)) { 
	return true;
      }
    }

    // An empty predicate list also ends here, so it matches nothing.
    return false;
  }

  public Collection getMatchedMaps(PropertyMapRepository rep) {
    Iterator it = getPredicates().iterator();
    // The HashSet counts a map matched by several predicates once and keeps no order.
    Collection finalResults = new HashSet();

    while (it.hasNext()) {
      PropertyMapPredicate pred = (PropertyMapPredicate) it.next();
      Collection results = rep.getMaps(pred);
      finalResults.addAll(results);
    }

    return finalResults;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("OrMapPredicate: ");

    sb.append(getPredicates());
    return sb.toString();
  }
}
