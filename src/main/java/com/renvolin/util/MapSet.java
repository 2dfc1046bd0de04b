package com.renvolin.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map from keys to sets of values. iterator() goes over the Map.Entry of each key and its set.
 */
public class MapSet {

  private final Map _map = new HashMap();

  public MapSet() {
  }

  /**
   * A copy of other, with sets of its own.
   */
  public MapSet(MapSet other) {
    for (Iterator it = other._map.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      _map.put(entry.getKey(), new HashSet((Set) entry.getValue()));
    }
  }

  public void addToSet(Object key, Object value) {
    getOrCreate(key).add(value);
  }

  /**
   * Adds every element of values to the set of key.
   */
  public void addToSet(Object key, Set values) {
    getOrCreate(key).addAll(values);
  }

  /**
   * Removes value from the set of key, and the key when its set becomes empty.
   */
  public void removeFromSet(Object key, Object value) {
    Set set = (Set) _map.get(key);
    if (set != null) {
      set.remove(value);
      if (set.isEmpty()) {
        _map.remove(key);
      }
    }
  }

  /**
   * @return the set of key (the stored set itself), or a new empty set if key has none
   */
  public Set getSet(Object key) {
    Set set = (Set) _map.get(key);
    return set == null ? new HashSet() : set;
  }

  public Set getKeys() {
    return _map.keySet();
  }

  /**
   * @return the number of values in all the sets
   */
  public int getItemCount() {
    int count = 0;
    for (Iterator it = _map.values().iterator(); it.hasNext(); ) {
      count += ((Set) it.next()).size();
    }
    return count;
  }

  public Iterator iterator() {
    return _map.entrySet().iterator();
  }

  public String toString() {
    return _map.toString();
  }

  private Set getOrCreate(Object key) {
    Set set = (Set) _map.get(key);
    if (set == null) {
      set = new HashSet();
      _map.put(key, set);
    }
    return set;
  }
}
