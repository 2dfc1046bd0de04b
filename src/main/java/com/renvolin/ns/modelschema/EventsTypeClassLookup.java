/*
 * Loads a class by name for EventsType's type initializer, turning ClassNotFoundException into
 * NoClassDefFoundError with that exception as its cause.
 */
package com.renvolin.ns.modelschema;

// Caches the EventsType class, resolved by name, for the schema type lookup.
class EventsTypeClassLookup {
  static Class eventsTypeClass = null;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
    }
  }
}
