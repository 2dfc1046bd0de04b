/*
 * Caches the TraceStartType class and loads classes by name, rethrowing ClassNotFoundException as
 * NoClassDefFoundError with the original cause.
 */
package com.renvolin.mcc.v1;

final class TraceStartTypeClassLookup {

    static Class typeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
