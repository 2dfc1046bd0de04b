/*
 * Pairs a shutdown URI with a shutdown class, each a string wrapper.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Shutdown{
  ShutdownUri  getShutdownUri();
  void setShutdownUri(ShutdownUri value);
  ShutdownClass  getShutdownClass();
  void setShutdownClass(ShutdownClass value);
}
