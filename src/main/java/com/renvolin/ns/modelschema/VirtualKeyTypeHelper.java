/*
 * Caches the Class that VirtualKeyType.type is resolved from; loadClass turns
 * ClassNotFoundException into an unchecked NoClassDefFoundError usable in a field initializer.
 */
package com.renvolin.ns.modelschema;

class VirtualKeyTypeHelper {
    static java.lang.Class typeClass;

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
