/*
 * Maps long keys to long values in a chained hash table, with int views that throw
 * ArithmeticException when a key or value falls outside the int range. put, remove and clear
 * change the bucket array through getEntry, putEntry and removeEntry and bump a modification
 * counter. MapIterator compares against that counter, so iteration fails fast after any change.
 * The table doubles once the entry count passes three quarters of the capacity, and addAll moves
 * entries out of another map, leaving that map empty. No method is synchronized; when the tracking
 * property is set, the last modifying thread and time are recorded to help diagnose concurrent
 * use.
 */
package com.renvolin.util;

import java.io.Serializable;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;

/**
 * This is a simple HashMap implementation that maps long keys to long
 * values, with int accessors.
 */
public class IIMap implements Serializable {
	private static final String LOG_TAG = "IIMap";
    /**
     * Read once when the class loads; when true, putEntry logs every insertion with its bucket
     * index.
     */
    public static final boolean _trace = PropertyFile.getBoolean("IIMap.Trace", false);

    private static final int DEFAULT_INITIAL_CAPACITY = 29;
    private static final int HASHMASK = 0x7FFFFFFF; // make the bits positive
    private static final float LOAD_FACTOR = (float) 0.75;
    /**
     * When true, logModify records the time and thread name of each change, and a failing iterator
     * logs them before throwing.
     */
    private static final boolean TRACK_MODS =
        PropertyFile.getBoolean("Util.TrackConcurrentModifications", false);
    /**
     * Static, so the tracking setting is logged once, at the first construction of any instance.
     */
    private static boolean _reportedTrackMods = false;

    /**
     * Kept equal to _longHash.length; the constructor and rehash set both together.
     */
    private int _capacity;
    /**
     * Number of distinct keys: put raises it only for a new key, and remove lowers it only when
     * the key was present.
     */
    private int _count;
    private Entry[] _longHash;
    /**
     * Raised by logModify on every insert, replacement, removal and clear; iterators compare it
     * with their own snapshot.
     */
    private long _modCount;
    private long _lastModTime;
    private String _lastModifier;

    public IIMap() { this(DEFAULT_INITIAL_CAPACITY); }

    /**
     * A zero or negative capacity falls back to 29 rather than failing, since iHash divides by
     * _capacity.
     */
    public IIMap(int initialCapacity) {
        _capacity = initialCapacity;
        if (_capacity <= 0) {
            _capacity = DEFAULT_INITIAL_CAPACITY;
        }
        _longHash = new Entry[_capacity];
        if (TRACK_MODS && !_reportedTrackMods) {
            Debug.info.msg(LOG_TAG, "Util.TrackConcurrentModifications", " = " + TRACK_MODS);
            _reportedTrackMods = true;
        }
    }

    /**
     * A missing key yields -1 from getLong, which passes the range check, so getInt also returns
     * -1 for an absent key.
     */
    public int getInt(long longKey) {
        long longValue = getLong(longKey);
        checkInt(longValue);
        return (int) longValue;
    }

    public long getLong(long longKey) {
        Entry entry = getEntry(longKey);
        if (entry == null) {
            return -1;
        }
        else {
            return entry._longValue;
        }
    }

    /**
     * An existing entry is unlinked and reinserted through putEntry with its new value, which also
     * logs the change. Only a new key raises _count, so replacing a value leaves size() unchanged.
     */
    public void put(long longKey, long longValue) {
        Entry entry = getEntry(longKey);
        if (entry != null) {
            removeEntry(entry);
            entry._longValue = longValue;
        }
        else {
            entry = new Entry(longKey, longValue);
            ++_count;
        }
        putEntry(entry);
    }

    /**
     * Every key is checked before anything moves, so a duplicate throws IllegalArgumentException
     * and leaves both maps untouched. The entries are then relinked into this map rather than
     * copied, and the other map ends with all buckets null and a count of zero while keeping its
     * capacity.
     */
    public void addAll(IIMap otherMap) {
        int dups = 0;
        Entry[] buckets = otherMap._longHash;
        for (int k = 0; k < buckets.length; ++k) {
            for (Entry e = buckets[k]; e != null; e = e._nextLong) {
                Entry existing = getEntry(e._longKey);
                if (existing != null) {
                    Debug.warn.msg(LOG_TAG, "existing int key: ", e._longKey);
                    ++dups;
                }
            }
        }
        if (dups > 0) {
            throw new IllegalArgumentException
                ("argument map contains duplicate entries");
        }
        addBuckets(otherMap._longHash);
        _count += otherMap._count;
        otherMap._count = 0;
    }

    public void clear() {
        // Empties the buckets but keeps the current capacity, including any growth from earlier
        // rehashes.
        Arrays.fill(_longHash, null);
        _count = 0;
        logModify();
    }

    public int size() {
        return _count;
    }

    /**
     * Keys come out in bucket order, not in insertion or key order; the same walk is used by
     * getIntValues and getLongKeys. A key outside the int range throws ArithmeticException partway
     * through.
     */
    public int[] getIntKeys() {
        int[] ints = new int[_count];
        int idx = 0;
        for (int k = 0; k < _capacity; ++k) {
            for (Entry e = _longHash[k]; e != null; e = e._nextLong) {
                checkInt(e._longKey);
                ints[idx++] = (int) e._longKey;
            }
        }
        return ints;
    }

    public int[] getIntValues() {
        int[] ints = new int[_count];
        int idx = 0;
        for (int k = 0; k < _capacity; ++k) {
            for (Entry e = _longHash[k]; e != null; e = e._nextLong) {
                checkInt(e._longValue);
                ints[idx++] = (int) e._longValue;
            }
        }
        return ints;
    }

    public long[] getLongKeys() {
        long[] longs = new long[_count];
        int idx = 0;
        for (int k = 0; k < _capacity; ++k) {
            for (Entry e = _longHash[k]; e != null; e = e._nextLong) {
                longs[idx++] = e._longKey;
            }
        }
        return longs;
    }

    public Iterator iterator() {
        return new MapIterator();
    }

    //----------------------------------------------------------------------
    // Private helpers
    //----------------------------------------------------------------------
    private Entry getEntry(long longKey) {
        int iBucket = iHash(longKey);
        Entry entry = _longHash[iBucket];
        while (entry != null) {
            if (entry._longKey == longKey) {
                return entry;
            }
            entry = entry._nextLong;
        }
        return null;
    }

    /**
     * put has already raised _count for a new key, so the table doubles once the count passes
     * capacity × 0.75. With the default 29 buckets, the 22nd key (22 > 21.75) triggers growth to
     * 58.
     */
    private void putEntry(Entry newEntry) {
        // Note: we must rehash if the new entry makes us too full
        // because when we rehash, we assume that the new entry is in the map
        if (_count > (_capacity * LOAD_FACTOR)) {
            rehash();
        }
        int iBucket = iHash(newEntry._longKey);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "putEntry: " + newEntry._longKey + " " +
                           newEntry._longValue + " iBucket " + iBucket);
        }
        // New entries are pushed onto the front of their bucket's chain.
        newEntry._nextLong = _longHash[iBucket];
        _longHash[iBucket] = newEntry;
        logModify();
    }

    /**
     * removeEntry() deliberately does not adjust _count, since it is also
     * used by put() to replace an existing entry; _count is adjusted here.
     */
    public void remove(long longValue) {
        Entry entry = getEntry(longValue);
        if (entry != null) {
            removeEntry(entry);
            --_count;
            logModify();
        }
    }

    /**
     * Unlinks the entry from its chain without changing _count or _modCount; put and remove handle
     * both. It throws IllegalStateException if the entry is not in the chain its key hashes to.
     */
    private void removeEntry(Entry entry) {
        // remove from hash
        int iBucket = iHash(entry._longKey);
        if (_longHash[iBucket] == entry) { // first element (common case)
            _longHash[iBucket] = entry._nextLong;
            return;
        }
        else {
            for (Entry e = _longHash[iBucket]; e != null; e = e._nextLong) {
                if (e._nextLong == entry) {
                    e._nextLong = entry._nextLong;
                    return;
                }
            }
        }

        throw new IllegalStateException("entry not found: " + entry._longKey +
                                        " " + entry._longValue);
    }

    /**
     * Uses only the low 32 bits of the key, clears the sign bit and takes the remainder by the
     * capacity. With 29 buckets, key -1 becomes 2147483647, and 2147483647 % 29 = 7. Keys that
     * differ only above bit 31, such as 5 and 4294967301, share a bucket.
     */
    private int iHash(long longValue) {
        return (((int) longValue) & HASHMASK) % _capacity;
    }

    /**
     * The bucket index depends on _capacity, so doubling it moves keys to new buckets and every
     * entry has to be reinserted.
     */
    private void rehash() {
        // get the old table
        Entry[] oldLongHash = _longHash;

        // set up new table that is twice as big
        _capacity *= 2;
        _longHash = new Entry[_capacity];

        // do the rehash
        addBuckets(oldLongHash);
    }

    /**
     * Move the list of buckets into this map.
     */
    private void addBuckets(Entry[] buckets) {
        // Serves both rehash and addAll: every source slot ends up null, and each moved entry goes
        // through putEntry, which logs it as a modification.
        for (int k = 0; k < buckets.length; ++k) {
            while (buckets[k] != null) {
                Entry e = buckets[k];
                // Note: remove from old map to keep the old
                // buckets in a consistent state.
                buckets[k] = e._nextLong;
                e._nextLong = null;
                putEntry(e); // put in new map
            }
        }
    }

    /**
     * Rejects anything outside the 32-bit signed range, so the narrowing casts never wrap
     * silently; for example, 2147483648 throws.
     */
    private void checkInt(long value) {
        if(value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
            throw new ArithmeticException("value out of range: " + value);
        }
    }

    /**
     * Called after each change; the time and thread name are captured only when TRACK_MODS is set,
     * so the usual cost is a single increment.
     */
    private void logModify() {
        ++_modCount;
        if (TRACK_MODS) {
            _lastModTime = System.currentTimeMillis();
            _lastModifier = Thread.currentThread().getName();
        }
    }

    //----------------------------------------------------------------------
    // Subclasses
    //----------------------------------------------------------------------
    private class MapIterator implements Iterator {
        /**
         * Modification count at creation; any later change to the map makes hasNext and next throw
         * ConcurrentModificationException.
         */
        long _refModCount;
        /**
         * Index of the bucket holding _nextEntry; it starts at -1 so the first nextBucket call
         * scans from bucket 0.
         */
        int _bucket;
        Entry _nextEntry;

        MapIterator() {
            _refModCount = _modCount;
            _bucket = -1;
            _nextEntry = nextBucket(); // set up for next()
        }

        public boolean hasNext() {
            checkModCount();
            return (_nextEntry != null);
        }

        /**
         * Returns IIMap.Entry objects, moving along the current chain and then to the next
         * non-empty bucket. Calling it once the entries are used up throws IllegalStateException,
         * not NoSuchElementException.
         */
        public Object next() {
            checkModCount();
            Entry e = _nextEntry;
            if (e == null) {
                throw new IllegalStateException("hasNext() not called or " +
                                                "ignored");
            }
            _nextEntry = _nextEntry._nextLong;
            if (_nextEntry == null) { // end of bucket
                _nextEntry = nextBucket();
            }
            return e;
        }

        /**
         * Removal through the iterator is unsupported; IIMap.remove works but makes existing
         * iterators fail.
         */
        public void remove() {
            throw new UnsupportedOperationException();
        }

        private Entry nextBucket() {
            for (int k = _bucket + 1; k < _longHash.length; ++k) {
                if (_longHash[k] != null) {
                    _bucket = k;
                    return _longHash[k];
                }
            }
            return null;
        }

        private void checkModCount() {
            if (_refModCount != _modCount) {
                if (TRACK_MODS) {
                    Debug.err.msg
                        (LOG_TAG, "Last modified by \"", _lastModifier,
                         " at ", new Date(_lastModTime).toString());
                }
                throw new ConcurrentModificationException
                    ("mod count was " + _refModCount + " now " + _modCount);
            }
        }
    }

    /**
     * Chain node handed out by the iterator; key and value are private, so only code inside IIMap
     * changes them.
     */
    public static class Entry implements Serializable {
        private long _longKey;
        private long _longValue;

        Entry _nextLong;

        Entry(long key, long value) {
            _longKey = key;
            _longValue = value;
            _nextLong = null;
        }

        public long getKey() { return _longKey; }
        public long getValue() { return _longValue; }

        public int hashCode() {
            // Entries are not meant to be used as hash keys.
            throw new IllegalStateException("bad method for class");
        }

        /**
         * Two entries are equal when both key and value match; the chain link is ignored.
         */
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj.getClass() != getClass()) {
                return false;
            }
            Entry other = (Entry) obj;

            return (this._longKey == other._longKey) &&
                (this._longValue == other._longValue);
        }
    }
}
