/*
 * Loads classes by name for PropertiesType.type, keeping the result in typeClass, turning a
 * missing class into NoClassDefFoundError and rethrowing any failure without a throws clause.
 */
package com.renvolin.ui.v1;

class PropertiesTypeHelper {
    static Class typeClass; // is set by PropertiesType.type

    static Class loadClass( String className ) {
        try {
            try {
                return Class.forName(className);
            } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // Erasure turns the cast into a no-op, so the original throwable leaves unchanged.
        throw (T) throwable;
    }
}
