/*
 * Resolves a class by name for UnitTypeType.type and turns ClassNotFoundException into
 * NoClassDefFoundError, keeping the original as its cause.
 */
package com.renvolin.ui.v1;

/**
 * A utility class for the type interface.
 */
class UnitTypeTypeHelper {
  // Cached class whose class loader locates the schema type system
    static Class unitTypeTypeClass;
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
