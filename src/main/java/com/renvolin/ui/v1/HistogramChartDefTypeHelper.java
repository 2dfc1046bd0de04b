/*
 * Keeps the histogram chart interface's Class, loaded by name on first need, so its class loader
 * can find the schema type system; a missing class raises NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

/**
 * Caches the class used to find the class loader of the schema type system.
 */
class HistogramChartDefTypeHelper {
    static java.lang.Class<?> histogramChartDefTypeClass;

    static java.lang.Class<?> loadClass(java.lang.String classname) {
        try {
            return java.lang.Class.forName(classname);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError)(new java.lang.NoClassDefFoundError().initCause(e));
        }
    }

}
