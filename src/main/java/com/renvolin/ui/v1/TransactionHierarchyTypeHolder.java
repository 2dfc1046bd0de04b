/*
 * Caches the Class used to find the schema type's class loader and loads it by name, rethrowing
 * any failure unchecked, with ClassNotFoundException turned into NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

/*package*/ class TransactionHierarchyTypeHolder
{
    static Class interfaceClass;
    
    static Class loadClass( String className )
    {
        try { try
            { return Class.forName( className ); }
            
            catch ( ClassNotFoundException e )
            { throw new NoClassDefFoundError().initCause( e ); } }
        
        catch ( Throwable t )
        { throw rethrow( t ); }
    }
    
    private static <T extends Throwable> RuntimeException rethrow( Throwable t ) throws T
    { throw (T) t; }
}
