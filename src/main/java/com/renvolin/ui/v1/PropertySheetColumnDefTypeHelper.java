/*
 * Loads classes by name for PropertySheetColumnDefType.type, caching the result in typeClass and
 * letting every failure escape as an unchecked throw.
 */
package com.renvolin.ui.v1;

class PropertySheetColumnDefTypeHelper {
    static Class typeClass; // is set by PropertySheetColumnDefType.type

    static Class loadClass( String className ) {
        try {
            try {
                return Class.forName(className);
            } catch (final ClassNotFoundException e) {
                // Wrapping keeps the ClassNotFoundException as cause while turning it into an
                // Error, which needs no throws clause.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
