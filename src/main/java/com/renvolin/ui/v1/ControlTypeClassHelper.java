/*
 * Caches the Class object used by ControlType's schema lookup and loads that class by name,
 * turning a missing class into an unchecked NoClassDefFoundError that carries the lookup failure
 * as its cause.
 */
package com.renvolin.ui.v1;

class ControlTypeClassHelper {
    static Class controlTypeClass;

    static Class loadClass(String typename) {
        try {
            try {
                return Class.forName(typename);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
