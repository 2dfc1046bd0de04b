/*
 * Wraps one string value, read by getContent and replaced by setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface PublicId{
  String  getContent();
  void setContent(String value);
}
