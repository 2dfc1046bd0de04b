/*
 * Holds one string value; a caller needing minutes parses it itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ShrinkPeriodMinutes{
  String  getContent();
  void setContent(String value);
}
