/*
 * Caches the OperatorType class for the type field's initializer and loads it by name, reporting
 * ClassNotFoundException as NoClassDefFoundError with the original kept as its cause.
 */
package com.renvolin.ui.v1;

class OperatorTypeHolder {
    /** Cached OperatorType class, loaded on first use */
    static java.lang.Class classOperatorType;

    /** Loads the named class, reporting a missing class as NoClassDefFoundError */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
