package com.renvolin.util;

import java.util.ArrayList;

/**
 * A list addressed by index that grows as needed: set beyond the end fills the gap with nulls,
 * get beyond the end gives null, and remove clears the slot without moving later elements, so
 * indexes stay valid as ids.
 */
public class ObjectList {

  private final ArrayList _list = new ArrayList();

  public Object get(int index) {
    return index >= 0 && index < _list.size() ? _list.get(index) : null;
  }

  /**
   * @return the object that was at index, or null
   */
  public Object set(int index, Object o) {
    while (_list.size() <= index) {
      _list.add(null);
    }
    return _list.set(index, o);
  }

  /**
   * Clears the slot.
   * @return the object that was there, or null
   */
  public Object remove(int index) {
    if (index < 0 || index >= _list.size()) {
      return null;
    }
    Object o = _list.set(index, null);
    // drop trailing empty slots
    while (_list.size() > 0 && _list.get(_list.size() - 1) == null) {
      _list.remove(_list.size() - 1);
    }
    return o;
  }

  public void clear() {
    _list.clear();
  }

  /**
   * @return one past the highest index in use
   */
  public int size() {
    return _list.size();
  }
}
