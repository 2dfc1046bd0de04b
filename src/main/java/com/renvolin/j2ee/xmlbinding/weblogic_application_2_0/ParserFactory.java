/*
 * Holds three parser factory settings with paired getters and setters. With no import declared,
 * TransformerFactory and DocumentBuilderFactory resolve to this package's types, not the javax.xml
 * classes.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ParserFactory{
  SaxparserFactory  getSaxparserFactory();
  void setSaxparserFactory(SaxparserFactory value);
  TransformerFactory  getTransformerFactory();
  void setTransformerFactory(TransformerFactory value);
  DocumentBuilderFactory  getDocumentBuilderFactory();
  void setDocumentBuilderFactory(DocumentBuilderFactory value);
}
