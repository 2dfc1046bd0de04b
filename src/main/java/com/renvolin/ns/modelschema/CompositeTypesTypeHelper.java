/*
 * Holds the Class used to locate the composite-types schema system; loadClass finds it by name and
 * rethrows a missing class as NoClassDefFoundError carrying the original cause.
 */
package com.renvolin.ns.modelschema;

/**
 * Caches the class object whose class loader is used to resolve the schema type system.
 */
class CompositeTypesTypeHelper {

    static java.lang.Class compositeTypesTypeClass;

    static java.lang.Class loadClass (java.lang.String className) {
        try {
            return (java.lang.Class)java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

}
