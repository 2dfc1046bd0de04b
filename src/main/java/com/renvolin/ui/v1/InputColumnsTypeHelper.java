/*
 * Caches the column list interface's Class after loading it by name, so its class loader can find
 * the schema type system; NoClassDefFoundError signals a missing class.
 */
package com.renvolin.ui.v1;

/**
 * Caches the class used to find the class loader of the schema type system.
 */
class InputColumnsTypeHelper {
    static java.lang.Class<?> inputColumnsTypeClass;

    static java.lang.Class<?> loadClass(java.lang.String classname) {
        try {
            return java.lang.Class.forName(classname);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError)(new java.lang.NoClassDefFoundError().initCause(e));
        }
    }

}
