/*
 * Loads and holds the graph tree table interface's Class so its class loader can locate the schema
 * type system; a class missing by name becomes NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

/**
 * Caches the class used to find the class loader of the schema type system.
 */
class GraphTreeTableDefTypeHelper {
    static java.lang.Class<?> graphTreeTableDefTypeClass;

    static java.lang.Class<?> loadClass(java.lang.String classname) {
        try {
            return java.lang.Class.forName(classname);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError)(new java.lang.NoClassDefFoundError().initCause(e));
        }
    }

}
