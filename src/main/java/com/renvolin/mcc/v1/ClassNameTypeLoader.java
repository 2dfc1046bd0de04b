/*
 * Caches the ClassNameType Class for the type field and loads classes by name, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with its cause.
 */
package com.renvolin.mcc.v1;

class ClassNameTypeLoader {
    // Cached ClassNameType class, loaded on first use
    static Class classNameTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
