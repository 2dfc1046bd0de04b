package com.renvolin.util;

/**
 * A hierarchical number such as an event id "1.2.3": the parent of "1.2.3" is "1.2".
 */
public class DottedNumber {

  private final String _number;

  public DottedNumber(String number) {
    _number = number;
  }

  /**
   * @return the number without its last part, or null for a number of one part
   */
  public String getParent() {
    int dot = _number == null ? -1 : _number.lastIndexOf('.');
    return dot < 0 ? null : _number.substring(0, dot);
  }

  public String toString() {
    return _number;
  }
}
