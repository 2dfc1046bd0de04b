package com.renvolin.uiprovider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of an entity or model query: a map of key (an ID property, display name or the entity
 * itself) to value (mostly ManagedEntity).
 */
public class QueryResult implements Serializable {

  private Map _valueMap;

  public QueryResult(Map valueMap) {
    _valueMap = valueMap == null ? new HashMap() : valueMap;
  }

  public Map getValueMap() {
    return _valueMap;
  }

  /**
   * The values of the result, in the map's order.
   */
  public List getValues() {
    return new ArrayList(_valueMap.values());
  }
}
