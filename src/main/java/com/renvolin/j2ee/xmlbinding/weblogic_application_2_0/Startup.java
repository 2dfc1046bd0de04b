/*
 * Pairs a startup class with a startup URI, each a string wrapper.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Startup{
  StartupClass  getStartupClass();
  void setStartupClass(StartupClass value);
  StartupUri  getStartupUri();
  void setStartupUri(StartupUri value);
}
