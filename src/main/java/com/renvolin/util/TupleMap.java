package com.renvolin.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by tuples of objects, e.g. (meID, absID, concID). Tuples are compared element by
 * element. As a Map its keys are the tuples as Object[] (a copy for each key); get(Object) also
 * takes such an array.
 */
public class TupleMap extends AbstractMap {

  private final HashMap _map;

  public TupleMap() {
    _map = new HashMap();
  }

  /**
   * @param arity the number of elements of the tuples (a hint)
   * @param initialCapacity the expected number of tuples
   */
  public TupleMap(int arity, int initialCapacity) {
    _map = new HashMap(initialCapacity);
  }

  public Object put(Object k0, Object k1, Object value) {
    return _map.put(key(new Object[] {k0, k1}), value);
  }

  public Object put(Object k0, Object k1, Object k2, Object value) {
    return _map.put(key(new Object[] {k0, k1, k2}), value);
  }

  public Object get(Object k0, Object k1) {
    return _map.get(key(new Object[] {k0, k1}));
  }

  public Object get(Object k0, Object k1, Object k2) {
    return _map.get(key(new Object[] {k0, k1, k2}));
  }

  public boolean containsKey(Object k0, Object k1) {
    return _map.containsKey(key(new Object[] {k0, k1}));
  }

  public boolean containsKey(Object k0, Object k1, Object k2) {
    return _map.containsKey(key(new Object[] {k0, k1, k2}));
  }

  /**
   * @param tuple an Object[]
   */
  public Object get(Object tuple) {
    return tuple instanceof Object[] ? _map.get(key((Object[]) tuple)) : null;
  }

  public boolean containsKey(Object tuple) {
    return tuple instanceof Object[] && _map.containsKey(key((Object[]) tuple));
  }

  public Object put(Object tuple, Object value) {
    return _map.put(key((Object[]) tuple), value);
  }

  public Object remove(Object tuple) {
    return tuple instanceof Object[] ? _map.remove(key((Object[]) tuple)) : null;
  }

  public int size() {
    return _map.size();
  }

  public void clear() {
    _map.clear();
  }

  public Set entrySet() {
    return new AbstractSet() {
      public int size() {
        return _map.size();
      }

      public Iterator iterator() {
        final Iterator it = _map.entrySet().iterator();
        return new Iterator() {
          public boolean hasNext() {
            return it.hasNext();
          }

          public Object next() {
            final Map.Entry e = (Map.Entry) it.next();
            return new Map.Entry() {
              public Object getKey() {
                return ((List) e.getKey()).toArray();
              }

              public Object getValue() {
                return e.getValue();
              }

              public Object setValue(Object value) {
                return e.setValue(value);
              }
            };
          }

          public void remove() {
            it.remove();
          }
        };
      }
    };
  }

  private static List key(Object[] tuple) {
    return Arrays.asList(tuple.clone());
  }
}
