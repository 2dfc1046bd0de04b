/*
 * Caches the Class used to resolve ManagementType's schema type and turns a missing class into
 * NoClassDefFoundError.
 */
package com.renvolin.ns.management;

class ManagementTypeClassHelper
{
    static Class classForManagementType;
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
