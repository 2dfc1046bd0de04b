/*
 * Caches the Class of ComponentViewDefType and loads classes by name, reporting a missing class as
 * NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class ComponentViewDefTypeLoader {

    static Class componentViewDefTypeClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
