/*
 * Loads classes by name for PropertySheetDefType.type, holding the result in typeClass and passing
 * any failure on unchecked.
 */
package com.renvolin.ui.v1;

class PropertySheetDefTypeHelper {
    static Class typeClass; // is set by PropertySheetDefType.type

    static Class loadClass( String className ) {
        try {
            try {
                return Class.forName(className);
            } catch (final ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (final Throwable t) {
            // Because rethrow returns RuntimeException, this line can use throw and the compiler
            // sees the method end, though rethrow itself always throws.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
