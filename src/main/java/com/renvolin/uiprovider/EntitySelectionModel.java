package com.renvolin.uiprovider;

import com.renvolin.model.meta.Repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The entity hierarchy behind an entity selection form: the types on the path to the selected
 * entity type, the ID keys of each, and the current entities of a type that match the query
 * context and the user's choices higher up.
 */
public class EntitySelectionModel {

  private String _entityType;
  private Map _queryContext;
  private List _entityTypeList;

  /**
   * @param excludedEntityTypes types left out of the hierarchy; null for none
   */
  public EntitySelectionModel(String entityType, Map queryContext, List excludedEntityTypes) {
    _entityType = entityType;
    _queryContext = queryContext == null ? new HashMap() : queryContext;
    _entityTypeList = new ArrayList(Repository.getInstance().getEntityPathAsList(entityType));
    if (excludedEntityTypes != null) {
      _entityTypeList.removeAll(excludedEntityTypes);
    }
  }

  public String getEntityType() {
    return _entityType;
  }

  /**
   * The types from the top of the hierarchy down to the selected type.
   */
  public List getEntityTypeList() {
    return _entityTypeList;
  }

  /**
   * The ID keys the entity type adds to those of its parents.
   */
  public Set getKeys(String entityType) {
    return new HashSet(Repository.getInstance().getEntityContributionKeys(entityType));
  }

  /**
   * Turns the chosen entities (entity type to list of composite keys) into a predicate map: each
   * ID key of a chosen entity's type to the set of values the chosen entities have for it.
   */
  public Map createPredicateMap(Map entityFilterMap) {
    Map predicateMap = new LinkedHashMap();
    if (entityFilterMap == null) {
      return predicateMap;
    }
    for (Iterator iter = entityFilterMap.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      String entityType = (String) entry.getKey();
      Object selected = entry.getValue();
      if (!(selected instanceof List)) {
        continue;
      }
      Set keys = getKeys(entityType);
      for (Iterator s = ((List) selected).iterator(); s.hasNext();) {
        Map keyContext = MEUtil.getCompositeKeyContext(String.valueOf(s.next()));
        for (Iterator k = keyContext.entrySet().iterator(); k.hasNext();) {
          Map.Entry keyEntry = (Map.Entry) k.next();
          if (!keys.contains(keyEntry.getKey())) {
            continue;
          }
          Set values = (Set) predicateMap.get(keyEntry.getKey());
          if (values == null) {
            values = new HashSet();
            predicateMap.put(keyEntry.getKey(), values);
          }
          values.add(keyEntry.getValue());
        }
      }
    }
    return predicateMap;
  }

  /**
   * The current entities of the type that match the query context (its keys that apply to the
   * type) and the selection context (key to a value or a set of values).
   */
  public List getEntityList(String entityType, Map selectionContext) {
    Map context = new HashMap();
    Map mask = Repository.getInstance().getContextKeyMaskByEntityType(entityType);
    for (Iterator iter = _queryContext.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      if (mask == null || mask.containsKey(entry.getKey())) {
        context.put(entry.getKey(), entry.getValue());
      }
    }
    if (selectionContext != null) {
      context.putAll(selectionContext);
    }
    context.remove("entityTypeID");
    QueryDef def = new QueryDef("EntitySelectionModel synthetic query");
    def.addAbstractType(entityType);
    return new ArrayList(AbstractQuery.queryEntities(def, context, null).values());
  }
}
