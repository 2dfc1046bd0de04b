/*
 * Loads UnitTypesType's class by name for its type field, rethrowing ClassNotFoundException as an
 * unchecked NoClassDefFoundError that carries the original cause.
 */
package com.renvolin.ui.v1;

/**
 * A utility class for the type interface.
 */
class UnitTypesTypeHelper {
  // Cached class whose class loader locates the schema type system
    static Class unitTypesTypeClass;
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
