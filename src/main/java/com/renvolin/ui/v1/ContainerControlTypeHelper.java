/*
 * Caches a Class object for the schema interface and loads classes by name, turning
 * ClassNotFoundException into NoClassDefFoundError with the original kept as cause.
 */
package com.renvolin.ui.v1;

class ContainerControlTypeHelper {
    static java.lang.Class containerControlTypeClass;

    static java.lang.Class classForName(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
