/*
 * Holds a static Class reference for HTTPRequestParametersType, filled on first use, and turns a
 * failed name lookup into NoClassDefFoundError with the cause kept.
 */
package com.renvolin.mcc.v1;

/**
 * Caches the class whose loader is used to locate the schema type system.
 */
class HTTPRequestParametersTypeClassHelper {
    static Class parametersTypeClass;

    static Class classForName(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
