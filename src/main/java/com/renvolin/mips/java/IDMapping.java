/*
 * Pairs an integer key with parallel arrays of names and integer IDs, where index k of each array
 * belongs together. The array constructor checks only that the arrays are non-empty and equal in
 * length. The single-name constructor also requires a positive key, a non-empty name and a
 * positive value. Equality compares the key, every value and every name in order. The hash is the
 * key alone, so mappings that differ only in names or values share a bucket.
 */
package com.renvolin.mips.java;

//
// Maps a key to one or more named IDs.
//
class IDMapping
{
    int _key;
    int[] _values;
    String[] _names;

    /**
     * The arrays are stored by reference, not copied, so later changes by the caller show through
     * getNames and getValues. Null name entries are allowed here, and getName skips them.
     */
    IDMapping( int key, String[] names, int[] values )
    {
        if( names.length == 0 )
        {
            throw new IllegalArgumentException( "null values" );
        }

        if( values.length != names.length )
        {
            throw new IllegalArgumentException( new StringBuffer( )
                                                .append( "length mismatch, names " )
                                                .append( names.length )
                                                .append( " values " )
                                                .append( values.length ).toString( ) );
        }

        this._key = key;
        this._names = names;
        this._values = values;
    }

    /**
     * For example, IDMapping(5, "x", 7) yields _names {"x"} and _values {7}, while a key or value
     * of 0 or below is rejected.
     */
    IDMapping( int key, String name, int value )
    {
        if( key <= 0 )
        {
            throw new IllegalArgumentException( new StringBuffer( )
                                                .append( "illegal key " )
                                                .append( key )
                                                .toString( ) );
        }

        if( name == null )
        {
            throw new IllegalArgumentException( "null name" );
        }

        if( name.length( ) == 0 )
        {
            throw new IllegalArgumentException( "zero-length name" );
        }

        if( value <= 0 )
        {
            throw new IllegalArgumentException( new StringBuffer( )
                                                .append( "illegal value " )
                                                .append( value )
                                                .toString( ) );
        }

        this._key = key;

        this._names = new String[ 1 ];
        this._names[ 0 ] = name;

        this._values = new int[ 1 ];
        this._values[ 0 ] = value;
    }

    int getKey( )
    {
        return this._key;
    }

    int[] getValues( )
    {
        return this._values;
    }

    String[] getNames( )
    {
        return this._names;
    }

    /**
     * Returns the first non-null name, or null when every entry is null; names {null, "b"} yields
     * "b".
     */
    String getName( )
    {
        for( int k = 0; k < this._names.length; k++ )
        {
            if( this._names[ k ] != null )
            {
                return this._names[ k ];
            }
        }

        return null;
    }

    /**
     * Consistent with equals, because mappings that are equal must share a key.
     */
    public int hashCode( )
    {
        return this._key;
    }

    public boolean equals( Object obj )
    {
        if( obj == null )
        {
            return false;
        }

        // Uses exact class comparison rather than instanceof, so a subclass instance never equals
        // a plain IDMapping.
        if( obj.getClass( ) != this.getClass( ) )
        {
            return false;
        }

        IDMapping other = (IDMapping)obj;

        if( other._key != this._key )
        {
            return false;
        }

        if( other._values.length != this._values.length )
        {
            return false;
        }

        for( int k = 0; k < this._values.length; k++ )
        {
            if( other._values[ k ] != this._values[ k ] )
            {
                return false;
            }
        }

        if( other._names.length != this._names.length )
        {
            return false;
        }

        for( int k = 0; k < this._names.length; k++ )
        {
            // Null-safe per element: two nulls at the same index match, but a null against a
            // string does not.
            if( this._names[ k ] == null ? other._names[ k ] != null : !this._names[ k ].equals( other._names[ k ] ) )
            {
                return false;
            }
        }

        return true;
    }
}
