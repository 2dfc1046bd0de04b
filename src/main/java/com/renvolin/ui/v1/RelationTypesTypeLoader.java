/*
 * Holds the RelationTypesType class once it has been looked up, and wraps Class.forName so that a
 * missing class raises NoClassDefFoundError carrying the original as its cause.
 */
package com.renvolin.ui.v1;

/** Caches the RelationTypesType class used to find the schema type system's class loader. */
class RelationTypesTypeLoader {
    static java.lang.Class relationTypesTypeClass = null;
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
