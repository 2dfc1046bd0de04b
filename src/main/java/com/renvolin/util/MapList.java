package com.renvolin.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map from keys to lists of values, in the order added.
 */
public class MapList {

  private final Map _map = new HashMap();

  public void addToList(Object key, Object value) {
    List list = (List) _map.get(key);
    if (list == null) {
      list = new ArrayList();
      _map.put(key, list);
    }
    list.add(value);
  }

  /**
   * @return the list of key (the stored list itself), or a new empty list if key has none
   */
  public List getList(Object key) {
    List list = (List) _map.get(key);
    return list == null ? new ArrayList() : list;
  }

  public Set getKeys() {
    return _map.keySet();
  }

  /**
   * @return the map from each key to its list
   */
  public Map getMap() {
    return _map;
  }

  public String toString() {
    return _map.toString();
  }
}
