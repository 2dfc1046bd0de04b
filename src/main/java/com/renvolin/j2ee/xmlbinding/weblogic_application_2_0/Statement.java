/*
 * Holds only the profiling setting, the same type PreparedStatement uses.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Statement{
  ProfilingEnabled  getProfilingEnabled();
  void setProfilingEnabled(ProfilingEnabled value);
}
