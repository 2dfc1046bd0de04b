package com.renvolin.util;

import java.util.ArrayList;
import java.util.List;

/**
  A numbered list allows the user to store objects at a given
  integer index, not particularly useful except in those cases
  where the user needs to keep track of particular offsets (e.g,
  index 5 is used for "account profiles" while index 7 is used for
  "family-level info").
*/
public class NumberedList {
  private List _data = new ArrayList();
  /**
   * Counts non-null slots, not _data.size().
   */
  private int _size = 0;
  /**
   * Only set() changes this, and only upward. remove() and clear() leave it as it is.
   */
  private int _maxIdx;

  public NumberedList() {
  }

  /**
    Stores the specified element at the specified index, growing the
    list as needed, and returns the element previously stored there.
  */
  public synchronized Object set(int index, Object element) {
    // Null marks an empty slot, so storing one would make _size wrong.
    if (element == null) {
      throw new IllegalArgumentException("Element must not be null");
    }

    if (index >= _data.size()) {
      // Pads with empty slots up to index. For example, with size 3 and index 5, slots 3, 4 and 5
      // are added.
      int n = index - _data.size() + 1;

      for (int i = 0; i < n; i++) _data.add(null);
    }

    Object oldElement = _data.set(index, element);
    // Replacing an existing element leaves the count unchanged.
    if (oldElement == null) _size++;
    if (_maxIdx < index) {
      _maxIdx = index;
    }

    return oldElement;
  }

  /**
    Returns the element at the specified index. 
  */
  public synchronized Object get(int index) {
    // Reading past the end returns null. A negative index still makes ArrayList throw.
    if (index >= _data.size()) {
      return null;
    }

    return _data.get(index);
  }

  /**
    Removes the element at the specified index. 
  */
  public synchronized Object remove(int index) {
    // Unlike get(), removing past the end throws.
    if (index >= _data.size()) {
      throw new IllegalArgumentException(new StringBuffer().append("Illegal index ").append(index).toString());
    }

    // Clear the slot so that later elements keep their indices
    Object oldElement = _data.set(index, null);
    if (oldElement != null) _size--;
    return oldElement;
  }

  /**
    Returns the number of elements in this list. 
    This is less than the max index (+1) when one or more indices
    don't have elements assigned (getMaxIndex might be bigger [it won't be smaller]).
  */
  public int size() {
    return _size;
  }

  /**
    Return Object array of non-null elements.
  */
  public synchronized Object[] getElements() {
    // Sized by _size and filled in index order, skipping empty slots.
    Object[] objs = new Object[_size];
    int idx = 0;

    for (int i = 0; i < _data.size(); i++) {
      Object obj = _data.get(i);
      if (obj != null)
	objs[idx++] = obj;
    }

    return objs;
  }

  /**
    Drop all the elements.
  */
  public synchronized void clear() {
    _data = new ArrayList();
    _size = 0;
  }

  /**
    Return the maximum index currently in use.

    This may not be the same as size() if there index skipping
    (e.g., indices 0..5; 8; 10..12; 14 would be size 11, maxIdx 14).
  */
  public int getMaxIndex() {
    return _maxIdx;
  }
}
