package com.renvolin.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Counts per object (key statistics, node levels, error counts). An object never counted or set
 * has the default count given at construction (0 unless said otherwise).
 */
public class Counter {

  private final Map _counts = new HashMap();
  private final long _defaultCount;

  public Counter() {
    this(0L);
  }

  public Counter(long defaultCount) {
    _defaultCount = defaultCount;
  }

  /**
   * Adds one to the count of o.
   */
  public long count(Object o) {
    return count(o, 1L);
  }

  /**
   * Adds n to the count of o.
   * @return the new count
   */
  public long count(Object o, long n) {
    long c = getCount(o) + n;
    _counts.put(o, new Long(c));
    return c;
  }

  public long getCount(Object o) {
    Long c = (Long) _counts.get(o);
    return c == null ? _defaultCount : c.longValue();
  }

  public void setCount(Object o, long count) {
    _counts.put(o, new Long(count));
  }

  /**
   * @return the objects counted or set so far
   */
  public Collection getCounted() {
    return _counts.keySet();
  }
}
