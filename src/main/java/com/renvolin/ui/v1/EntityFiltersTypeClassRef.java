/*
 * Loads a class by name for the binding interface and holds the Class it caches, turning
 * ClassNotFoundException into NoClassDefFoundError with the original cause.
 */
package com.renvolin.ui.v1;

// old style class references for package
class EntityFiltersTypeClassRef
{
    static Class entityFiltersTypeClass;

    static Class classForName(String className)
    {
        Class result = null;

        try
        {
            result = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

        return result;
    }
}
