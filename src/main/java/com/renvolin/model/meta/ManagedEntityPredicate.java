package com.renvolin.model.meta;

import com.renvolin.util.SimpleMapPredicate;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ManagedEntityPredicate extends SimpleMapPredicate {

  private static final String LOG_TAG = "ManagedEntityPredicate";

  public ManagedEntityPredicate() {
    super();
  }

  public ManagedEntityPredicate(Map propertyMap) {
    super(propertyMap);
  }

  /**
   * This casts entityTypeID to Set, so it must have been stored as a Set. With several types, the
   * one returned is whichever the set iterates first.
   */
  public String getEntityType() {
    Map predicateMap = super.getPredicateMap();
    Object entityTypeObj = predicateMap.get("entityTypeID");
    return getFirst((Set) entityTypeObj);
  }

  /**
   * Accepts entityTypeID as either a single String or a Collection.
   */
  public static String getEntityType(Map map) {
    Object entityTypePredicate = map.get("entityTypeID");
    if (entityTypePredicate instanceof Collection) {
      return getFirst((Collection) entityTypePredicate);
    } else {
      return (String) entityTypePredicate;
    }
  }

  /** Returns the first element, or null if the collection is null or empty */
  private static String getFirst(Collection stringColl) {
    if (stringColl != null) {
      for (Iterator it = stringColl.iterator(); it.hasNext();) {
        return (String) it.next();
      }
    }
    return null;
  }

  public void setPredicate(String key, Collection orPredicate) {
    // Copying into a new HashSet drops duplicates and detaches the predicate from later changes to
    // the caller's collection.
    super.setPredicate(key, new HashSet(orPredicate));
  }

  public void setPredicates(Map predicateMap) {
    setPredicates(predicateMap, null);
  }

  public void setPredicates(Map predicateMap, Map keyMaskMap) {
    Map maskedPredicateMap = maskMapByEntityType(predicateMap, keyMaskMap);
    super.setPredicates(maskedPredicateMap);
  }

  public boolean matches(ManagedEntity me) {
    return super.matches(me.getPropertyMap());
  }

  /**
   * @param keyMaskMap
   *          optional context key mask; when null, the mask is looked up by
   *          the entity type of the source map or of this predicate.
   */
  private Map maskMapByEntityType(Map sourceMap, Map keyMaskMap) {
    // An explicit mask wins. Otherwise the mask is looked up by the source map's type, then by
    // this predicate's current type. With no mask, the source map itself is passed on unchanged.
    Map maskedMap = sourceMap;
    Map mask = keyMaskMap;
    if (mask == null) {
      String entityType = getEntityType(sourceMap);
      if (entityType == null) {
        // use current predicate map as hint
        entityType = getEntityType();
      }
      if (entityType != null) {
        mask = Repository.getInstance().getContextKeyMaskByEntityType(
            entityType);
      }
    }
    // mask for the map object might be null, which is ok
    if (mask != null) {
      maskedMap = ManagedEntity.contextKeyMask(sourceMap, mask);
      // always add entity type ID back in, if it's present
      if (sourceMap.containsKey("entityTypeID")) {
        maskedMap.put("entityTypeID", sourceMap.get("entityTypeID"));
      }
    }
    return maskedMap;
  }
}
