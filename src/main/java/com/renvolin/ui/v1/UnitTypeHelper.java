/*
 * Loads a class by name with Class.forName, rethrowing a missing class as NoClassDefFoundError so
 * field initializers need no checked exception.
 */
package com.renvolin.ui.v1;

/**
 * A utility class for the type interface.
 */
class UnitTypeHelper {
  // Cached class whose class loader locates the schema type system
    static Class unitTypeClass;
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
