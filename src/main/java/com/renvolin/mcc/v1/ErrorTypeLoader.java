/*
 * Caches the ErrorType Class for the type field and loads classes by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with its cause.
 */
package com.renvolin.mcc.v1;

class ErrorTypeLoader {
    // Cached ErrorType class, loaded on first use
    static Class errorTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
