/*
 * Caches the MapEntryType Class and loads classes by name. A missing class becomes
 * NoClassDefFoundError, which is thrown unchecked through rethrow.
 */
package com.renvolin.vc.v1;

class MapEntryTypeLiteral {
    static Class mapEntryTypeClass;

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
