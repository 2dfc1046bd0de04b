/*
 * Caches the OperationType class for the type field's initializer and loads it by name, turning
 * ClassNotFoundException into NoClassDefFoundError with the original kept as its cause.
 */
package com.renvolin.ui.v1;

class OperationTypeHolder {
    /** Cached OperationType class, loaded on first use */
    static java.lang.Class classOperationType;

    /** Loads the named class, reporting a missing class as NoClassDefFoundError */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
