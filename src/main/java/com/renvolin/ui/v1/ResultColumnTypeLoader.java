/*
 * Holds the ResultColumnType class once it has been looked up, and wraps Class.forName so that a
 * missing class raises NoClassDefFoundError carrying the original as its cause.
 */
package com.renvolin.ui.v1;

/** Caches the ResultColumnType class used to find the schema type system's class loader. */
class ResultColumnTypeLoader {
    static java.lang.Class resultColumnTypeClass = null;
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
