/*
 * Caches the Class of ColumnDefType and loads classes by name, reporting a missing class as
 * NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class ColumnDefTypeLoader {

    static Class columnDefTypeClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
