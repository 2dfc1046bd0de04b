/*
 * Loads classes by name for this type's schema lookup, caching the Class and rethrowing a missing
 * class as NoClassDefFoundError.
 */
package com.renvolin.cvd.v1;

class ContentViewDataTypeHelper {
  static Class contentViewDataTypeClass;

  static Class loadClass(String typeName) {
    try {
      return Class.forName(typeName);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
