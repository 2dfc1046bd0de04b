/*
 * Caches the class used to reach the chart type system's class loader, and loads it by name,
 * turning ClassNotFoundException into NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class TimeSeriesChartDefTypeClassLookup {
    // Cached class used to find the schema type system's class loader
    static Class timeSeriesChartDefTypeClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
