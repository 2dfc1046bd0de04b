/*
 * Caches the Class whose loader locates the schema type system, and loads classes by name, turning
 * a missing class into NoClassDefFoundError that keeps the original as its cause.
 */
package com.renvolin.ui.v1;

/** Caches the QueryTypeType class used to find the schema type system's class loader. */
class QueryTypeTypeLoader {
    static java.lang.Class queryTypeTypeClass = null;
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
