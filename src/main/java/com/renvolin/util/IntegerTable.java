package com.renvolin.util;

/**
 * Hands out one shared Integer object per int, so the many maps and lists that hold the same
 * ids do not each hold their own copy.
 */
public class IntegerTable {

  private final ObjectList _integers = new ObjectList();

  /**
   * @return the shared Integer for value (values below 0 get a new Integer each time)
   */
  public synchronized Integer getInt(int value) {
    if (value < 0) {
      return new Integer(value);
    }
    Integer i = (Integer) _integers.get(value);
    if (i == null) {
      i = new Integer(value);
      _integers.set(value, i);
    }
    return i;
  }
}
