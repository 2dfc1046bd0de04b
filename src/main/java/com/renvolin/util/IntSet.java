package com.renvolin.util;

/**
 * A set of ints kept as a sorted array: membership by binary search, elements by index in
 * ascending order (elementAt), and the array itself for callers that pass ids on (getArray).
 */
public class IntSet {

  private int[] _elements;
  private int _size;

  public IntSet() {
    _elements = new int[16];
  }

  public IntSet(int[] values) {
    this();
    addAll(values);
  }

  public int size() {
    return _size;
  }

  public boolean isEmpty() {
    return _size == 0;
  }

  public boolean contains(int value) {
    return indexOf(value) >= 0;
  }

  /**
   * @return true if value was not in the set
   */
  public boolean add(int value) {
    int idx = indexOf(value);
    if (idx >= 0) {
      return false;
    }
    idx = -idx - 1;
    if (_size == _elements.length) {
      int[] grown = new int[Math.max(16, _elements.length * 2)];
      System.arraycopy(_elements, 0, grown, 0, _size);
      _elements = grown;
    }
    System.arraycopy(_elements, idx, _elements, idx + 1, _size - idx);
    _elements[idx] = value;
    _size++;
    return true;
  }

  /**
   * @return true if value was in the set
   */
  public boolean remove(int value) {
    int idx = indexOf(value);
    if (idx < 0) {
      return false;
    }
    System.arraycopy(_elements, idx + 1, _elements, idx, _size - idx - 1);
    _size--;
    return true;
  }

  public void addAll(int[] values) {
    for (int k = 0; values != null && k < values.length; k++) {
      add(values[k]);
    }
  }

  public void addAll(IntSet other) {
    for (int k = 0; k < other._size; k++) {
      add(other._elements[k]);
    }
  }

  public void removeAll(IntSet other) {
    for (int k = 0; k < other._size; k++) {
      remove(other._elements[k]);
    }
  }

  /**
   * @return the index-th smallest element
   */
  public int elementAt(int index) {
    if (index < 0 || index >= _size) {
      throw new IndexOutOfBoundsException("Index " + index + ", size " + _size);
    }
    return _elements[index];
  }

  /**
   * @return the elements in ascending order, in a new array
   */
  public int[] getArray() {
    int[] array = new int[_size];
    System.arraycopy(_elements, 0, array, 0, _size);
    return array;
  }

  /**
   * @return the elements as "[1, 2, 5]"
   */
  public String toIntString() {
    StringBuffer sb = new StringBuffer("[");
    for (int k = 0; k < _size; k++) {
      if (k > 0) {
        sb.append(", ");
      }
      sb.append(_elements[k]);
    }
    return sb.append(']').toString();
  }

  public String toString() {
    return toIntString();
  }

  private int indexOf(int value) {
    int low = 0;
    int high = _size - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      if (_elements[mid] < value) {
        low = mid + 1;
      } else if (_elements[mid] > value) {
        high = mid - 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }
}
