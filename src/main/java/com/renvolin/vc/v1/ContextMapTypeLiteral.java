/*
 * Caches the ContextMapType Class for the interface's type constant. Its loader turns a missing
 * class into NoClassDefFoundError and throws it unchecked through rethrow, so no checked exception
 * is declared.
 */
package com.renvolin.vc.v1;

class ContextMapTypeLiteral {
    static Class contextMapTypeClass;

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
