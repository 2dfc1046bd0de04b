/*
 * Stores the Class object that ExceptionType.type caches, and loads classes by name, turning
 * ClassNotFoundException into NoClassDefFoundError with the cause kept.
 */
package com.renvolin.mcconfig.v1;

/**
 * The class cache.
 */
final class ExceptionTypeClassCache {
    static Class exceptionTypeClass;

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
