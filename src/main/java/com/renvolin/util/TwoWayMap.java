/*
 * Keeps a one-to-one map between non-negative long keys and non-null objects, so either side can
 * be looked up from the other. Each Entry sits in two chained hash tables at once, one hashed on
 * the key and one on the object. Each Entry is also on a singly linked list in insertion order.
 * Every insert, removal and rehash must keep the two tables and the list in step. Each change
 * bumps a modification counter, which MapIterator checks so that it fails fast when the map
 * changes during iteration.
 */
package com.renvolin.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;

public class TwoWayMap implements Serializable
  {
  /**
   * Read once, when the class loads; when true, lookups and inserts log every bucket probe.
   */
  public static boolean _trace = PropertyFile.getBoolean("TwoWayMap.Trace", false);
  
  private static final String LOG_TAG 					  = "TwoWayMap";
  private static final int    DEFAULT_INITIAL_CAPACITY = 29;
  private static final int    HASHMASK 					  = 0x7fffffff;
  private static final float  LOAD_FACTOR 				  = (float)0.75;
  /**
   * When set, each change records its time and thread name, and a failing iterator reports them.
   */
  private static final boolean TRACK_MODS = PropertyFile.getBoolean("Util.TrackConcurrentModifications", false);
  /**
   * Static, so the tracking setting is logged only once per class load rather than once per map.
   */
  private static boolean _reportedTrackMods;

  /**
   * Bucket count shared by both tables; it only ever grows, doubling in rehash.
   */
  private int    _capacity;
  private int    _count;
  /**
   * Raised by logModify on every change; iterators compare their snapshot against it.
   */
  private long   _modCount;
  private long   _lastModTime;
  private String _lastModifier;
  /**
   * Indexed by iHash of the key; each bucket is a chain linked through _nextLong.
   */
  private Entry  _longHash[];
  /**
   * Indexed by oHash of the object; each bucket is a chain linked through _nextObj.
   */
  private Entry  _objHash[];
  /**
   * Head and tail of the insertion-order list linked through _nextOldest; both are null when the
   * map is empty.
   */
  private Entry  _oldest;
  private Entry  _newest;

  public TwoWayMap()
    {
    this(DEFAULT_INITIAL_CAPACITY);
    }

  public TwoWayMap(int capacity)
    {
    // A zero or negative request falls back to 29 buckets, which also keeps the modulus in iHash
    // and oHash from being zero.
    _capacity = capacity;
    if (_capacity <= 0)
      _capacity = DEFAULT_INITIAL_CAPACITY;
    _longHash = new Entry[_capacity];
    _objHash  = new Entry[_capacity];
    
    if (TRACK_MODS && !_reportedTrackMods)
      {
      Debug.info.msg(LOG_TAG, 
      "Util.TrackConcurrentModifications", " = " + TRACK_MODS);
      _reportedTrackMods = true;
      }
    }
  
  // Entry
  // Stores key -> value/Object
  //
  // Two instances of Entry for the same key/value will be equal
  // One HashTable is indexed by key (int/long)
  // One HashTable is indexed by value (Object)
  // Entries within a hash bucket are linked (_nextLong or _nextObj)
  public static class Entry implements Serializable
    {
    /**
     * An Entry belongs to one map, because its three link fields thread it through that map's two
     * chains and order list.
     */
    private long   _long;
    private Object _obj;
    Entry _nextLong;
    Entry _nextObj;
    Entry _nextOldest;

    // Package protected constructor
    Entry(Object obj, long key)
      {
      // These checks repeat put's checks, so readObject also rejects bad stream data.
      if (obj == null)
        throw new IllegalArgumentException("null object");
      if (key < 0)
        throw new IllegalArgumentException("value " + key + " < 0");

      _obj     = obj;
      _long    = key;
      }

    public long getKey()
      {
      return _long;
      }

    public Object getValue()
      {
      return _obj;
      }
    
    // Not supported
    public int hashCode()
      {
      throw new IllegalStateException("bad method for class");
      }

    public boolean equals(Object otherObj)
      {
      if (otherObj == null)
        return false;
      if (otherObj.getClass() != getClass())
        return false;
      Entry other = (Entry)otherObj;
      if (_long != other._long)
        return false;
      // Two Entries are equal when the keys match and the objects are equal, whatever their chain
      // links hold.
      if (_obj.equals(other._obj) == false)
        return false;
      return true;
      }
    }

  // Iterator that returns Entry objects
  // Iterates in order from oldest to newest Entry
  private class MapIterator implements Iterator
    {
    long _refModCount;
    Entry _nextEntry;

    MapIterator()
      {
      // The snapshot is taken at construction, so any put, remove or clear after this makes the
      // next hasNext or next throw.
      _refModCount = _modCount;
      _nextEntry   = _oldest;
      }

    public boolean hasNext()
      {
      checkModCount();
      return _nextEntry != null;
      }

    public Object next()
      {
      checkModCount();
      Entry next = _nextEntry;
      // Past the end this throws IllegalStateException, not NoSuchElementException, so callers
      // must test hasNext first.
      if (next == null)
        throw new IllegalStateException("hasNext() not called or ignored");
      // Follows insertion order, oldest first, not bucket order.
      _nextEntry = next._nextOldest;
      return next;
      }

    public void remove()
      {
      throw new UnsupportedOperationException();
      }

    private void checkModCount()
      {
      if (_refModCount != _modCount)
        {
        if (TRACK_MODS)
          Debug.err.msg(LOG_TAG, "Last modified by \"", 
          _lastModifier, " at ", new Date(_lastModTime).toString());
        throw new ConcurrentModificationException("mod count was " + 
        _refModCount + " now " + _modCount);
        }
      }
    }

  public int getInt(Object obj)
    {
    // A missing object yields -1, which checkInt accepts, so getInt also returns -1 for "not
    // found".
    long lval = getLong(obj);
    checkInt(lval);
    return (int)lval;
    }
  
  public long getLong(Object obj)
    {
    Entry entry = getObjEntry(obj);
    // Keys are never negative, so -1 cannot be confused with a real key.
    if (entry == null)
      return -1;
    return entry._long;
    }

  public Object getObject(int value)
    {
    return getObject((long)value);
    }
  
  public Object getObject(long value)
    {
    Entry entry = getLongEntry(value);
    if (entry == null)
      return null;
    return entry._obj;
    }

  public Object getObject(Object obj)
    {
    Entry entry = getObjEntry(obj);
    if (entry == null)
      return null;
    return entry._obj;
    }

  //
  // Key -> Object Mapping
  //
  
  public void put(Object obj, long value)
    {
    if (obj == null)
      throw new IllegalArgumentException("put: null Object");
    // Rejecting a duplicate key or a duplicate object before any change keeps the mapping
    // one-to-one and leaves the map untouched when a check fails.
    if (value < 0)
      throw new IllegalArgumentException("put: illegal value " + value);

    Entry entry;
    entry = getLongEntry(value);
    if (entry != null)
      throw new IllegalArgumentException("int value already exists: " + value);
    
    entry = getObjEntry(obj);
    if (entry != null)
      throw new IllegalArgumentException(
      "Object already exists: ID " + entry.getKey() + " " + obj.toString());
    
    entry = new Entry(obj, value);
    // The count is raised only after putEntry, so the load check sees the size before this entry.
    putEntry(entry);
    _count++;
    }

  // Updates pre-existing key with new Object
  public void putAll(TwoWayMap map)
    {
    // Walks the other map's key table rather than its order list, so added entries join this map's
    // order in the other map's bucket order.
    Entry tab[] = map._longHash;
    for (int i = 0; i < tab.length; i++)
      {
      Entry entry;
      for (entry = tab[i]; entry != null;  entry = entry._nextLong)
        {
        // An equal pair is skipped; a missing key is added; a key bound to a different object has
        // its old entry removed before the new one goes in.
        Entry newEntry = getLongEntry(entry._long);
        if (newEntry == null)
          {
          Debug.info.msg(LOG_TAG, "adding new key ", entry._long, 
          " value ", entry._obj.toString());
          _count++;
          }
        else if (newEntry._obj.equals(entry._obj) == false)
          {
          Log.warn.msg(LOG_TAG, "changing value for key ",
          entry._long, " was ", newEntry._obj.toString(), " now ", 
          entry._obj.toString());
          // removeEntry lowers the count, so the increment below restores it before the
          // replacement is added.
          removeEntry(newEntry);
          _count++;
          }
        else
          continue;
        // A fresh Entry is made because the source entry's link fields belong to the other map's
        // chains and list.
        Entry mapEntry = new Entry(entry._obj, entry._long);
        putEntry(mapEntry);
        }
      }
    }

  public Object removeInt(int value)
    {
    if (value < 0)
      throw new IllegalArgumentException("removeLong: illegal value " + value);
    return removeLong(value);
    }
  
  public Object removeLong(long value)
    {
    if (value < 0)
      throw new IllegalArgumentException("removeLong: illegal value " + value);
    
    Entry entry = getLongEntry(value);
    if (entry == null)
      return null;
    removeEntry(entry);
    return entry._obj;
    }
  
  public long removeObj(Object obj)
    {
    if (obj == null)
      throw new IllegalArgumentException("removeObj: null Object");
    
    Entry entry = getObjEntry(obj);
    if (entry == null)
      return -1;
    
    removeEntry(entry);
    return entry._long;
    }
  
  public void clear()
    {
    // Clearing the bucket heads and both list ends is enough to drop every entry; the old entries'
    // links are left as they were.
    Arrays.fill(_longHash, null);
    Arrays.fill(_objHash, null);
    _count  = 0;
    _oldest = null;
    _newest = null;
    logModify();
    }
  
  public int size()
    {
    return _count;
    }
  
  public boolean isEmpty()
    {
    return (_count == 0);
    }
  
  public Object[] getObjects()
    {
    return getObjects(new Object[_count]);
    }
  
  /**
   * The caller's array must hold at least size() slots; slots past the count are left untouched.
   */
  public Object[] getObjects(Object a[])
    {
    if (a.length < _count)
    	throw new IllegalArgumentException(
    	  "array too small: " + a.length + "/" + _count);
    int ix = 0;
    // Values come out in object-hash bucket order, so their positions do not match those from
    // getInts or getLongs.
    for (int idx = 0; idx < _capacity; idx++)
      {
      Entry entry;
      for (entry = _objHash[idx]; entry != null; entry = entry._nextObj)
        a[ix++] = entry._obj;
      }
    return a;
    }
  
  public int[] getInts()
    {
    int intArray[] = new int[_count];
    int ix = 0;
    for (int idx = 0; idx < _capacity; idx++)
      {
      Entry entry;
      for (entry = _longHash[idx]; entry != null; entry = entry._nextLong)
        {
        // Any key above Integer.MAX_VALUE throws ArithmeticException partway through the fill.
        checkInt(entry._long);
        intArray[ix++] = (int)entry._long;
        }
      }
    return intArray;
    }
  
  public long[] getLongs()
    {
    long longArray[] = new long[_count];
    int ix = 0;
    for (int idx = 0; idx < _capacity; idx++)
      {
      Entry entry;
      for (entry = _longHash[idx]; entry != null; entry = entry._nextLong)
        longArray[ix++] = entry._long;
      }
    return longArray;
    }

  public int getOldestInt()
    {
    long lval = getOldestLong();
    checkInt(lval);
    return (int)lval;
    }
  
  public long getOldestLong()
    {
    if (_oldest == null)
      return -1;
    return _oldest._long;
    }
  
  public Object getOldestObject()
    {
    if (_oldest == null)
      return null;
    return _oldest._obj;
    }
  
  /**
   * Only the head of the order list is removed, so no search for a predecessor is needed, unlike
   * removeEntry.
   */
  public void removeOldest()
    {
    if (_oldest == null)
      return;
    Entry entry = _oldest;
    removeLongBucket(entry);
    removeObjBucket(entry);
    _oldest = entry._nextOldest;
    // When the single entry is removed, the tail must be cleared too, or a later putEntry would
    // link onto a removed entry.
    if (_newest == entry)
      _newest = null;
    _count--;
    logModify();
    }

  public void sanityCheck()
    {
    // Only reports an entry whose object now hashes to a different bucket, for example when its
    // hashCode changed after insertion; it does not move the entry.
    for (int idx = 0; idx < _capacity; idx++)
      {
      Entry entry;
      for (entry = _objHash[idx]; entry != null; entry = entry._nextObj)
      	{
      	int expect = oHash(entry._obj);
      	if (expect != idx)
      	  Debug.err.msg(LOG_TAG, "sanityCheck: expected ", idx, " found ", 
      	  expect);
      	}
      }
    }
  
  public Iterator iterator()
    {
    return new MapIterator();
    }

  // Returns entry matching key, or null if not found
  private Entry getLongEntry(long value)
    {
    int iBucket = iHash(value);
    
    if (_trace)
      Debug.info.msg(LOG_TAG, "getLongEntry: ", value, " iBucket ", iBucket);
    
    Entry entry;
    for (entry = _longHash[iBucket]; entry != null; entry = entry._nextLong)
      {
      if (entry._long == value)
        break;
      if (_trace)
        Debug.info.msg(LOG_TAG, "getLongEntry: ", value, " != ", entry._long);
      }
    
    // When the chain runs out, entry is null here, and that null is the "not found" result.
    return entry;
    }

  // Returns entry matching Object, or null if not found
  private Entry getObjEntry(Object obj)
    {
    int oBucket = oHash(obj);
    
    if (_trace)
      Debug.info.msg(LOG_TAG, "getObjEntry: \"", obj.toString(), 
      "\" oBucket ", oBucket);
    
    Entry entry;
    for (entry = _objHash[oBucket]; entry != null; entry = entry._nextObj)
      {
      if (entry._obj.equals(obj))
        break;
      if (_trace)
        Debug.info.msg(LOG_TAG, "getObjEntry: \"", obj.toString(), "\" != \"", 
        entry._obj.toString(), "\"");
      }
    
    return entry;
    }
  
  private void putEntry(Entry newEntry)
    {
    // With 29 buckets the limit is 21.75, so the table doubles to 58 once 22 entries exist and
    // another is added. The check runs before buckets are computed because rehash changes
    // _capacity.
    if ((float)_count > (float)_capacity * LOAD_FACTOR)
      {
      rehash();
      if (_trace && (float)_count > (float)_capacity * LOAD_FACTOR)
        throw new IllegalStateException("Bad _count: " + _count);
      }
    
    int iBucket = iHash(newEntry._long);
    int oBucket = oHash(newEntry._obj);
    
    if (_trace)
      Debug.info.msg(LOG_TAG, "putEntry: " + newEntry._long + " \"" + 
      newEntry._obj.toString() + "\" iBucket " + iBucket + " oBucket " + oBucket);
    
    // New entries are pushed onto the head of both chains; only the order list appends at the
    // tail.
    newEntry._nextLong = _longHash[iBucket];
    _longHash[iBucket] = newEntry;
    newEntry._nextObj  = _objHash[oBucket];
    _objHash[oBucket]  = newEntry;
    
    logModify();
    // Update ordered linked list
    if (_oldest == null)
      _oldest = newEntry;
    if (_newest != null)
      _newest._nextOldest = newEntry;
    _newest = newEntry;
    }

  private void removeEntry(Entry entry)
    {
    // Update ordered linked list
    if (_oldest != entry)
      {
      Entry prev;
      for (prev = _oldest; prev._nextOldest != null; prev = prev._nextOldest)
        {
        if (prev._nextOldest == entry)
          {
          prev._nextOldest = entry._nextOldest;
          break;
          }
        }
      if (prev == null)
        Log.warn.msg(LOG_TAG, "removeEntry: not in list: ", entry.toString());
      // When the removed entry was the tail, its predecessor becomes the new tail; its link was
      // already set to the entry's null successor.
      if (_newest == entry)
        _newest = prev;
      }
    else
      _oldest = entry._nextOldest;
    // This applies only when the removed entry was both oldest and newest, leaving both ends null.
    if (_newest == entry)
      _newest = entry._nextOldest;

    removeLongBucket(entry);
    removeObjBucket(entry);
    _count--;
    logModify();
    }
  
  private void removeLongBucket(Entry entry)
    {
    int iBucket = iHash(entry._long);
    if (_longHash[iBucket] == entry)
      {
      _longHash[iBucket] = entry._nextLong;
      return;
      }
    
    Entry prev;
    for (prev = _longHash[iBucket]; prev != null; prev = prev._nextLong)
      {
      if (prev._nextLong == entry)
        {
        prev._nextLong = entry._nextLong;
        return;
        }
      }
    // Reaching here means the entry was not on the chain for its key's bucket.
    throw new IllegalStateException(
      "entry not found: " + entry._long + " " + entry._obj.toString());
    }

  private void removeObjBucket(Entry entry)
    {
    int oBucket = oHash(entry._obj);
    if (_objHash[oBucket] == entry)
      {
      _objHash[oBucket] = entry._nextObj;
      return;
      }
    
    Entry prev;
    for (prev = _objHash[oBucket]; prev != null; prev = prev._nextObj)
      {
      if (prev._nextObj == entry)
        {
        prev._nextObj = entry._nextObj;
        return;
        }
      }
    throw new IllegalStateException(
      "entry not found: " + entry._long + " " + entry._obj.toString());
    }

  private int iHash(long value)
    {
    // Only the low 32 bits of the key are used, so keys 1 and 4294967297 share bucket 1 at
    // capacity 29. The mask clears the sign bit so the remainder is never negative.
    return ((int)value & HASHMASK) % _capacity;
    }

  private int oHash(Object obj)
    {
    // The mask makes a negative hashCode usable: -7 becomes 2147483641, and at capacity 29 that
    // falls in bucket 1.
    return (obj.hashCode() & HASHMASK) % _capacity;
    }
  
  private void rehash()
    {
    Entry oldLongHash[] = _longHash;
    Entry oldObjHash[]  = _objHash;
    _capacity *= 2;
    _longHash  = new Entry[_capacity];
    _objHash   = new Entry[_capacity];
    // Every entry is on exactly one key chain, so walking only the old key table reaches every
    // entry and refills both new tables.
    addBuckets(oldLongHash);
    }
 
  // Moves every entry into the current hash tables; the ordered list is kept
  private void addBuckets(Entry container[])
    {
    for (int idx = 0; idx < container.length; idx++)
      {
      while (container[idx] != null)
        {
        Entry entry = container[idx];
        // The chain head is moved on before entry._nextLong is overwritten; in the other order the
        // rest of the chain would be lost. The order list is not touched.
        container[idx]  = entry._nextLong;
        
        int iBucket = iHash(entry._long);
        int oBucket = oHash(entry._obj);
        entry._nextLong    = _longHash[iBucket];
        _longHash[iBucket] = entry;
        entry._nextObj     = _objHash[oBucket];
        _objHash[oBucket]  = entry;
        }
      }
    }

  private void checkInt(long lval)
    {
    // Guards the narrowing casts in getInt, getOldestInt and getInts.
    if (lval > (long)Integer.MAX_VALUE || lval < (long)Integer.MIN_VALUE)
      throw new ArithmeticException(
      "value out of range: " + lval);
    }
  
  private void logModify()
    {
    _modCount++;
    
    if (TRACK_MODS)
      {
      _lastModTime  = System.currentTimeMillis();
      _lastModifier = Thread.currentThread().getName();
      }
    }

  private void writeObject(ObjectOutputStream out)
    throws IOException
    {
    try
      {
      // The stream holds the capacity, the count, then each object and key pair from oldest to
      // newest.
      out.writeInt(_capacity);
      out.writeInt(_count);
      int count = 0;
      Entry entry = _oldest;
      for ( ; entry != null; entry = entry._nextOldest)
        {
        out.writeObject(entry._obj);
        out.writeLong(entry._long);
        count++;
        }
      // A mismatch means the order list and the count disagree.
      if (count != _count)
        throw new IOException("count mismatch");
      }
    
    catch (IOException ioe)
      {
      Log.recordException(ioe, LOG_TAG);
      // The exception is recorded and then rethrown, so serialization still fails for the caller.
      throw ioe;
      }
    }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
    try
      {
      _capacity  = in.readInt();
      _longHash = new Entry[_capacity];
      _objHash  = new Entry[_capacity];

      // Entries are re-added in stream order, which restores insertion order. putEntry may still
      // rehash past the saved capacity, because the count rises as entries arrive.
      int nItems = in.readInt();
      for (int idx = 0; idx < nItems; idx++)
        {
        Object obj = in.readObject();
        long value = in.readLong();
        Entry entry = new Entry(obj, value);
        putEntry(entry);
        _count++;
        }
      }
    
    catch (IOException ioe)
      {
      Log.recordException(ioe, LOG_TAG);
      throw ioe;
      }
    }
  }
