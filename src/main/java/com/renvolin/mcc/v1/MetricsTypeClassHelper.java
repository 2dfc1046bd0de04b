/*
 * Holds the MetricsType Class, cached on first use, and loads classes by name, rethrowing a
 * missing class as NoClassDefFoundError with the cause attached.
 */
package com.renvolin.mcc.v1;

/**
 * Caches the class object whose class loader locates the schema type system.
 */
class MetricsTypeClassHelper
{
  static Class metricsTypeClass;

  static Class classForName(String className)
  {
    try
    {
      return (Class.forName(className));
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
