/*
 * Loads a class by name for EventSemanticType's type initializer, rethrowing a missing class as
 * NoClassDefFoundError with the ClassNotFoundException as its cause.
 */
package com.renvolin.ns.modelschema;

// Caches the EventSemanticType class, resolved by name, for the schema type lookup.
class EventSemanticTypeClassLookup {
  static Class eventSemanticTypeClass = null;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
    }
  }
}
