/*
 * Root of the application settings tree: single sections have getter and setter pairs, while
 * repeated sections return a raw List with no setter, so the list itself cannot be replaced.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface WeblogicApplication{
  Security  getSecurity();
  void setSecurity(Security value);
  List  getApplicationParam();
  Xml  getXml();
  void setXml(Xml value);
  List  getStartup();
  List  getShutdown();
  List  getJdbcConnectionPool();
  ClassloaderStructure  getClassloaderStructure();
  void setClassloaderStructure(ClassloaderStructure value);
  Ejb  getEjb();
  void setEjb(Ejb value);
  List  getListener();
}
