/*
 * Loads a class by name for AbstractTypesType's type field, which stores it in cachedClass; a
 * missing class surfaces as NoClassDefFoundError, rethrown without a checked declaration.
 */
package com.renvolin.ui.v1;

class AbstractTypesTypeHelper {
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T)t; }
    static Class cachedClass;
    static Class loadClass(String name) {
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) { throw new NoClassDefFoundError().initCause(e); }
        } catch (Throwable throwable) { throw rethrowUnchecked(throwable); }
    }
}
