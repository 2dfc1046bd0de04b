/*
 * Caches the Class whose loader locates the schema type system, loading it by name on first
 * request and turning ClassNotFoundException into NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

/**
 * Caches the class whose loader is used to resolve the schema type of QueriesType.
 */
class QueriesTypeClassHelper
{
    static java.lang.Class queriesTypeClass;

    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
