/*
 * Wraps one string value; this is not the javax.xml TransformerFactory class.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface TransformerFactory{
  String  getContent();
  void setContent(String value);
}
