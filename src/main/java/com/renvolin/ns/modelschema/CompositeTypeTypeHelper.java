/*
 * Loads a class by name for the schema type lookup and keeps it in a shared static field, turning
 * a missing class into NoClassDefFoundError.
 */
package com.renvolin.ns.modelschema;

/**
 * Caches the class object whose class loader is used to resolve the schema type system.
 */
class CompositeTypeTypeHelper {

    static java.lang.Class compositeTypeTypeClass;

    static java.lang.Class loadClass (java.lang.String className) {
        try {
            return (java.lang.Class)java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

}
