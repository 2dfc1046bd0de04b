/*
 * Holds the Class stored for TransactionNodeTextType and loads it by name; the generic rethrow
 * lets any Throwable escape without a throws clause.
 */
package com.renvolin.ui.v1;

/*package*/ class TransactionNodeTextTypeHolder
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
