/*
 * Holds the lazily cached class whose loader locates the schema type system, and loads it by name,
 * rethrowing failure as NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class TextFieldControlTypeClassLookup {
    // Cached class used to find the schema type system's class loader
    static Class textFieldControlTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
