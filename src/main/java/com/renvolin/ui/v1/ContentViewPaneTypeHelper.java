/*
 * Holds the lazily filled Class cache used to resolve ContentViewPaneType.type, and loads classes
 * by name, rethrowing a missing class as NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class ContentViewPaneTypeHelper {
    static java.lang.Class contentViewPaneTypeClass;

    static java.lang.Class classForName(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
