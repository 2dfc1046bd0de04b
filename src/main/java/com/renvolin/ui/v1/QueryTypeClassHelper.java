/*
 * Keeps the Class used to reach the schema loader, fetching it by name when first needed and
 * raising NoClassDefFoundError if the name cannot be found.
 */
package com.renvolin.ui.v1;

/**
 * Caches the class whose loader is used to resolve the schema type of QueryType.
 */
class QueryTypeClassHelper
{
    static java.lang.Class queryTypeClass;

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
