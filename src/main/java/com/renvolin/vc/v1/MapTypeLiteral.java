/*
 * Caches the MapType Class for the type constant. Class loading by name turns a missing class into
 * NoClassDefFoundError, which rethrow throws unchecked.
 */
package com.renvolin.vc.v1;

class MapTypeLiteral {
    static Class mapTypeClass;

    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (new NoClassDefFoundError()).initCause(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
