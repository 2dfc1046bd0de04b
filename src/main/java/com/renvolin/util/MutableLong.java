/*
 * Holds a long that can be changed in place with set, inc and dec, and read through the Number
 * conversions.
 */
package com.renvolin.util;

/**
  Mutable Long objects, implement Number so this is filling a 
  vacancy.
*/
public class MutableLong extends Number {
  private long _value;

  public MutableLong(long l) { _value = l; }
  public final void set(long l) { _value = l; }

  /**
   * Narrowing keeps the low bits, so 300 gives (byte) 44.
   */
  public final byte byteValue() { return (byte) _value; }
  public final double doubleValue() { return (double) _value; }
  public final float floatValue() { return (float) _value; }
  public final int intValue() { return (int) _value; }
  public final long longValue() { return _value; }
  public final short shortValue() { return (short) _value; }

  public void inc(long i) { _value += i; }
  public void dec(long i) { _value -= i; }
  public String toString() { return String.valueOf(_value); }
}
