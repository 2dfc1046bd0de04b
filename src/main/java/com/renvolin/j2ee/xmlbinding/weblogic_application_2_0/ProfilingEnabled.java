/*
 * Wraps one string value; the same type is used by Statement and PreparedStatement.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ProfilingEnabled{
  String  getContent();
  void setContent(String value);
}
