package com.renvolin.util;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * A set of non-negative ints (ids) kept as a BitSet.
 */
public class BitIntSet {

  private final BitSet _bits;

  public BitIntSet() {
    _bits = new BitSet();
  }

  public BitIntSet(BitIntSet other) {
    _bits = (BitSet) other._bits.clone();
  }

  public BitIntSet(int[] values) {
    this();
    addAll(values);
  }

  public void add(int value) {
    _bits.set(value);
  }

  public void remove(int value) {
    _bits.clear(value);
  }

  /**
   * Same as remove.
   */
  public void clear(int value) {
    _bits.clear(value);
  }

  public boolean contains(int value) {
    return value >= 0 && _bits.get(value);
  }

  public void addAll(int[] values) {
    for (int k = 0; values != null && k < values.length; k++) {
      _bits.set(values[k]);
    }
  }

  public void addAll(BitIntSet other) {
    _bits.or(other._bits);
  }

  /**
   * Adds each Integer of the list.
   */
  public void addAllIntegers(List integers) {
    for (Iterator it = integers.iterator(); it.hasNext(); ) {
      _bits.set(((Integer) it.next()).intValue());
    }
  }

  /**
   * Keeps only the ids also in other.
   */
  public void retainAll(BitIntSet other) {
    _bits.and(other._bits);
  }

  /**
   * Removes the ids that are in other.
   */
  public void removeAll(BitIntSet other) {
    _bits.andNot(other._bits);
  }

  /**
   * Same as removeAll.
   */
  public void exclude(BitIntSet other) {
    _bits.andNot(other._bits);
  }

  public int size() {
    return _bits.cardinality();
  }

  public boolean isEmpty() {
    return _bits.isEmpty();
  }

  /**
   * @return the bits themselves, not a copy
   */
  public BitSet getBitSet() {
    return _bits;
  }

  /**
   * @return the ids in ascending order
   */
  public int[] toIntArray() {
    int[] array = new int[_bits.cardinality()];
    int k = 0;
    for (int i = _bits.nextSetBit(0); i >= 0; i = _bits.nextSetBit(i + 1)) {
      array[k++] = i;
    }
    return array;
  }

  /**
   * @return the ids as "[1, 2, 5]"
   */
  public String toIntString() {
    StringBuffer sb = new StringBuffer("[");
    for (int i = _bits.nextSetBit(0); i >= 0; i = _bits.nextSetBit(i + 1)) {
      if (sb.length() > 1) {
        sb.append(", ");
      }
      sb.append(i);
    }
    return sb.append(']').toString();
  }

  public String toString() {
    return toIntString();
  }
}
