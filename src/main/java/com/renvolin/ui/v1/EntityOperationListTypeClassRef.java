/*
 * Loads a class by name for the binding interface and keeps the cached Class, rethrowing
 * ClassNotFoundException as NoClassDefFoundError with its cause attached.
 */
package com.renvolin.ui.v1;

// old style class references for package
class EntityOperationListTypeClassRef
{
    static Class entityOperationListTypeClass;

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
