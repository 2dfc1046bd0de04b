/*
 * Loads a class by name for EventType's type initializer, turning ClassNotFoundException into
 * NoClassDefFoundError with that exception as its cause.
 */
package com.renvolin.ns.modelschema;

// Caches the EventType class, resolved by name, for the schema type lookup.
class EventTypeClassLookup {
  static Class eventTypeClass = null;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
    }
  }
}
