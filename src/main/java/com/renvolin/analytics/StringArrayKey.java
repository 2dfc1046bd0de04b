/*
 * Wraps a String array so it can serve as a hash-map key. The hash is computed once in the
 * constructor from the elements, and equals compares the elements in order. The array reference is
 * stored as given, so its contents must not change after construction or the cached hash goes
 * stale.
 */
package com.renvolin.analytics;

/**
 * Provides an Object based key to an String array in order to be used in hashtables
 */
public class StringArrayKey {
    /**
     * Weights cycle by position, so the seventh element reuses 7.
     */
    private static final int[] PRIMES = { 7, 17, 23, 31, 43, 57 };

    private String[] _keys;

    private int _hashCode;

    public StringArrayKey(String[] keys) {
        _keys = keys;
        for(int i=0; i<keys.length; i++) {
            // For {"a","b"}: 97*7 + 98*17 = 2345. The sum may overflow and wrap, and a null
            // element throws here.
            _hashCode += keys[i].hashCode() * PRIMES[i%PRIMES.length];
        }
    }

    public String[] getKeys() {
        return _keys;
    }

    public int hashCode() {
        return _hashCode;
    }

    public boolean equals(Object o) {
        if (o instanceof StringArrayKey == false) {
            return false;
        }

        String[] otherKeys = ((StringArrayKey)o).getKeys();
        if (otherKeys.length != _keys.length) {
            return false;
        }

        for(int i=0; i<_keys.length; i++) {
            if (_keys[i].equals(otherKeys[i]) == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * For example, {"a","b"} renders as "a - b".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        for(int i=0; i<_keys.length; i++) {
            if (i>0) {
                buf.append(" - ");
            }
            buf.append(_keys[i]);
        }

        return buf.toString();
    }
}
