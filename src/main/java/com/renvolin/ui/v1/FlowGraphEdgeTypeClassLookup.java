/*
 * Caches one Class used to find a class loader, and loads classes by name, turning
 * ClassNotFoundException into NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class FlowGraphEdgeTypeClassLookup
{
    static Class cachedClass;

    static Class lookupClass(final String typeName) {
        try {
            return Class.forName(typeName);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
