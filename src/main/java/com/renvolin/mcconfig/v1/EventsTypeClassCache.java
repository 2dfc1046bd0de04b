/*
 * Stores the Class object that EventsType.type caches, and loads classes by name, turning
 * ClassNotFoundException into NoClassDefFoundError with the original cause kept.
 */
package com.renvolin.mcconfig.v1;

/**
 * The class cache.
 */
final class EventsTypeClassCache {
    static Class eventsTypeClass;

    static Class classForName(String classname) {
        try {
            return Class.forName(classname);
        }
        catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
}
