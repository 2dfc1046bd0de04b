/*
 * Gathers statement cache and profiling settings, each a typed object with a paired getter and
 * setter and no link between them. ParameterLoggingEnabled and ProfilingEnabled return strings, so
 * a caller wanting a flag converts it. ProfilingEnabled is the same type that Statement uses.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface PreparedStatement{
  CacheSize  getCacheSize();
  void setCacheSize(CacheSize value);
  ParameterLoggingEnabled  getParameterLoggingEnabled();
  void setParameterLoggingEnabled(ParameterLoggingEnabled value);
  ProfilingEnabled  getProfilingEnabled();
  void setProfilingEnabled(ProfilingEnabled value);
  CacheProfilingThreshold  getCacheProfilingThreshold();
  void setCacheProfilingThreshold(CacheProfilingThreshold value);
  MaxParameterLength  getMaxParameterLength();
  void setMaxParameterLength(MaxParameterLength value);
  CacheType  getCacheType();
  void setCacheType(CacheType value);
}
