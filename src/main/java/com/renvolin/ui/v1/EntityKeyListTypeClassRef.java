/*
 * Loads a class by name for the binding interface and stores the Class it caches, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with that cause.
 */
package com.renvolin.ui.v1;

// old style class references for package
class EntityKeyListTypeClassRef
{
    static Class entityKeyListTypeClass;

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
