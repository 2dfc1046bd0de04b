/*
 * Caches the IntegerFieldControlType Class, null until that interface's type initializer fills it,
 * and loads classes by name, rethrowing ClassNotFoundException as a NoClassDefFoundError that
 * keeps the cause.
 */
package com.renvolin.ui.v1;

class IntegerFieldControlTypeHelper
{
    static java.lang.Class integerFieldControlTypeClass;
    
    static java.lang.Class classForName( java.lang.String className )
    {
        try
        {
            return java.lang.Class.forName( className );
        }
        catch ( java.lang.ClassNotFoundException e )
        {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
        }
    }
}
