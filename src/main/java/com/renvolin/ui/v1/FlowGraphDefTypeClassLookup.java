package com.renvolin.ui.v1;

class FlowGraphDefTypeClassLookup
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
