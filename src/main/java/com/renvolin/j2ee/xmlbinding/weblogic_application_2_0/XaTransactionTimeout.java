/*
 * Holds one string value; a caller needing a number parses it itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface XaTransactionTimeout{
  String  getContent();
  void setContent(String value);
}
