package com.renvolin.util;

/**
 * A TwoWayMap from Strings to non-negative numbers and back.
 */
public class StringTwoWayMap extends TwoWayMap {

  public StringTwoWayMap() {
    super();
  }

  public StringTwoWayMap(int capacity) {
    super(capacity);
  }

  /**
   * @return the number of s, or -1 if it has none
   */
  public int getInt(String s) {
    return super.getInt(s);
  }

  /**
   * @return the string of that number, or null
   */
  public String getString(int value) {
    return (String) getObject(value);
  }

  public String getString(long value) {
    return (String) getObject(value);
  }

  public String[] getStrings() {
    return (String[]) getObjects(new String[size()]);
  }
}
