/*
 * Wraps one string value; a caller needing seconds parses it itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ShrinkFrequencySeconds{
  String  getContent();
  void setContent(String value);
}
