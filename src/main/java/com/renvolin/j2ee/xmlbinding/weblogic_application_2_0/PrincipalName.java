/*
 * Holds one string value, exposed through a getContent and setContent pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface PrincipalName{
  String  getContent();
  void setContent(String value);
}
