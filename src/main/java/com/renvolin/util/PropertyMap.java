/*
 * Stores String-to-String mappings in one array of Entry objects, left unsorted after inserts and
 * sorted by key then value only when a lookup, a comparison or markImmutable needs it. Lookups use
 * binary search on a sorted array and a linear scan otherwise, while put scans linearly for the
 * factory's copy of the key. Every put, removal and clear bumps modCount and clears the cached
 * hash, and the iterators behind entrySet, keySet and values compare modCount to detect changes
 * made outside them. Entry objects are shared by reference with maps copied from this one and with
 * clones, and Entry refuses setValue.
 */
package com.renvolin.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
* Unsynchronized implementation of Map for String keys/values.
* Stores entries in an array, sorts it lazily when needed and
* performs binary searches on the array once sorted.
*
*/
public class PropertyMap implements Map, Comparable, Cloneable, Serializable {

  private static final String LOG_TAG = "PropertyMap";

  /**
   * Used when no capacity or a negative one is given, and as the floor for copies and for growing
   * an empty array.
   */
  private static final int DEFAULT_INITIAL_CAPACITY = 16;

  /**
   * If true, PropertyMap will record the stack trace for the last modification
   * when ConcurrentModificationException is thrown.
   */
  public static final boolean TRACK_CONCURRENT_MODS =
    PropertyFile.getBoolean("PropertyMap.ConcurrentModifications.Trace", false);

  /**
   * Supplies Entry objects and String copies; null after deserialization, in which case lookups
   * fall back to scans using equals.
   */
  private PropertyMapFactory factory;
  private Set entrySet;
  /**
   * Only slots 0 to size-1 hold entries and the rest are null; grow and ensureSorted replace the
   * array instead of changing it in place.
   */
  private Entry[] entries;
  private int size;
  /**
   * Cached result of hashCode; 0 means not yet computed, and every mutation resets it.
   */
  private int hashCode;

  // must always match number of changes to size so iterator can tell if
  // backing structure was modified behind back.
  private int modCount;
  /**
   * True when the first size entries are in Entry order; cleared when put appends a new key. A map
   * with fewer than two entries may still report false.
   */
  private boolean sorted;

  /**
   * Set by markImmutable and by deserialization; checkImmutable then rejects put, putAll, remove
   * and clear.
   */
  private boolean immutable;

  /**
   * Stack trace captured on each put when TRACK_CONCURRENT_MODS is on, and reported when an
   * iterator detects a change.
   */
  private Throwable lastModifier;

  public static String toString(PropertyMap map) {
    return Util.mapToString(map);
  }


  // ---------------------------------------------------------------------
  // constructors
  //


  /**
   * Construct an empty PropertyMap with initial capacity 16.
   * @param factory
   */
  PropertyMap(PropertyMapFactory factory) {
    init(factory, DEFAULT_INITIAL_CAPACITY);
  }


  /**
   * Construct an empty PropertyMap with specified initial capacity.
   * @param factory
   * @param initialCapacity
   */
  PropertyMap(PropertyMapFactory factory, int initialCapacity) {
    init(factory, initialCapacity);
  }



  /**
   * Construct a PropertyMap with initial entries of Map 'map'.
   * If 'map' is a PropertyMap its capacity is reused (minimum 16), otherwise
   * capacity is 1.5 times size of 'map' (minimum 16).
   * @param factory
   * @param map
   */
  PropertyMap(PropertyMapFactory factory, Map map) {

    // A PropertyMap source shares its Entry objects and keeps its sorted flag; modCount and the
    // cached hash start at 0.
    if(map instanceof PropertyMap) {

      PropertyMap propMap = (PropertyMap)map;
      int oldSize = propMap.entries.length;
      // A source array of length 8 gives 16 and one of length 40 gives 40, so every source slot
      // fits in the copy loop below.
      int newSize = oldSize < DEFAULT_INITIAL_CAPACITY ? DEFAULT_INITIAL_CAPACITY : oldSize;

      // make our entries array the same size as the larger PropertyMap,
      // and copy references rather than invoking factory.
      init(factory, newSize);

      for(int k = 0; k < oldSize; k++) {
        entries[k] = propMap.entries[k];
      }

      size = propMap.size;
      sorted = propMap.sorted;

    } else {

      int oldSize = map.size();
      // Leaves room for half again as many entries: 20 entries give (60+1)/2 = 30 slots, and fewer
      // than 16 give 16.
      int newSize = oldSize < DEFAULT_INITIAL_CAPACITY ? DEFAULT_INITIAL_CAPACITY : (oldSize * 3+1)/2;

      init(factory, newSize);

      // set unsorted entries manually. lazy-sort later when needed.
      initPutAll(map);
    }
  }


  /**
   * Fills slots from index 0 without checking for duplicate keys, so it depends on the source
   * map's keys being unique, and it leaves sorted false. Non-String keys or values throw
   * ClassCastException.
   */
  private void initPutAll(Map map) {
    int i = 0;
    Set s = map.entrySet();
    for(Iterator it = s.iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry)it.next();
      entries[i++] = factory.getEntry((String)entry.getKey(), (String)entry.getValue());
    }
    size = map.size();
    modCount = map.size();
    hashCode = 0;
  }


  private void init(PropertyMapFactory factory, int initialCapacity) {
    this.factory = factory;
    // A capacity of zero is kept and gives an empty array, which grow later raises to 16.
    if(initialCapacity < 0) {
      initialCapacity = DEFAULT_INITIAL_CAPACITY;
    }
    entries = new Entry[initialCapacity];
  }


  private void grow() {
    // Called only when the array is full, so size equals its length. Capacity doubles, 16 to 32;
    // an array of length 0 grows to 16.
    Entry[] newEntries = new Entry[size == 0 ? DEFAULT_INITIAL_CAPACITY : size << 1];
    System.arraycopy(entries, 0, newEntries, 0, size);
    entries = newEntries;
  }



  /**
   * Meaningful only while the first size entries are sorted. Returns the matching index or
   * -(insertion point + 1): with keys a, c, e and a search for d, mid 1 moves low to 2, mid 2
   * moves high to 1, and the result is -3.
   */
  private int binarySearch(String key) {

    int low = 0;
    int high = size-1;

    while(low <= high) {
      int mid = (low + high) >> 1;
      Entry entry = entries[mid];

      int cmp = entry.key.compareTo(key);
      if(cmp < 0) {
        low = mid + 1;
      } else if(cmp > 0) {
        high = mid - 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }



  /**
   * Compares references only, so it finds a key only when the factory hands back the very String
   * instance stored in an entry.
   */
  private int fastLinearSearch(String keyCopy) {
    for(int k=0; k < size; k++) {
      if(entries[k].key == keyCopy) {
        return k;
      }
    }
    return -1;
  }



  private int linearSearch(String key) {
    for(int k=0; k < size; k++) {
      if(entries[k].key.equals(key)) {
        return k;
      }
    }
    return -1;
  }



  /**
   * Uses binary search when sorted, otherwise a reference scan with the factory's copy of key, or
   * a scan with equals when no factory is set. Callers treat any negative result as absent.
   */
  private int getKeyIndex(String key) {

    if(sorted) {
      return binarySearch(key);
    }

    if(factory != null) {
      String keyCopy = factory.getStringCopy(key);
      return fastLinearSearch(keyCopy);
    }

    return linearSearch(key);
  }


  private void ensureSorted() {
    if(sorted) {
      return;
    }

    // Zero or one entry needs no sorting, and sorted stays as it was, so lookups on such a map
    // scan linearly.
    if(size < 2) {
      return;
    }

    // Sorts a copy rather than the array in place, so an iterator holding the old array keeps its
    // order; PropIterator.remove depends on this.
    Entry[] newEntries = new Entry[entries.length];
    System.arraycopy(entries, 0, newEntries, 0, entries.length);
    Arrays.sort(newEntries, 0, size);
    entries = newEntries;

    sorted = true;
  }



  private void checkImmutable() {
    if(immutable) {
      throw new UnsupportedOperationException("PropertyMap immutable");
    }
  }



  // -----------------------------------------------------------------------
  // query operations
  //


  public String toString() {
    return PropertyMap.toString(this);
  }


  public boolean isEmpty() {
    return size == 0;
  }


  public int size() {
    return size;
  }


  /**
   * Sums key hash XOR value hash over all entries, so the result does not depend on order. A sum
   * of exactly 0 is not cached and is recomputed on each call.
   */
  public int hashCode() {
    if(hashCode != 0) {
      return hashCode;
    }
    for(int k=0; k < size; k++) {
      hashCode += entries[k].key.hashCode() ^ entries[k].value.hashCode();
    }
    return hashCode;
  }



  public boolean equals(Object obj) {

    if(obj == this) {
      return true;
    }

    if(!(obj instanceof Map)) {
      return false;
    }

    // Sorting both maps lines up equal contents slot by slot, so {b=2,a=1} and {a=1,b=2} both
    // become a=1,b=2. This also sorts the other map.
    if(obj instanceof PropertyMap) {
      PropertyMap other = (PropertyMap)obj;
      if(size != other.size) {
        return false;
      }

      ensureSorted();
      other.ensureSorted();

      for(int k = 0; k < size; k++) {
        if(!entries[k].equals(other.entries[k])) {
          return false;
        }
      }
      return true;

    } else {
      // For any other Map with the same size, each of this map's keys must map to an equal value
      // there.
      Map other = (Map)obj;
      if(size != other.size()) {
        return false;
      }

      for(int k = 0; k < size; k++) {
        Entry entry = entries[k];
        Object value = other.get(entry.key);
        if(value == null || !entry.value.equals(value)) {
          return false;
        }
      }
      return true;
    }
  }



  /**
   * Orders by size first, then by the sorted keys, then by the sorted values; {a=1} against {b=0}
   * returns a negative value from the key pass before values are compared. Anything but a
   * PropertyMap throws ClassCastException.
   */
  public int compareTo(Object obj) {

    PropertyMap other = (PropertyMap)obj;

    int rc = intCompareTo(size, other.size);
    if(rc != 0) {
      return rc;
    }

    ensureSorted();
    other.ensureSorted();

    for(int k = 0; k < size; k++) {
      rc = entries[k].key.compareTo(other.entries[k].key);
      if(rc != 0) {
        return rc;
      }
    }

    for(int k = 0; k < size; k++) {
      rc = entries[k].value.compareTo(other.entries[k].value);
      if(rc != 0) {
        return rc;
      }
    }
    return 0;
  }


  private int intCompareTo(int thisInt, int otherInt) {
    if(thisInt < otherInt) {
      return -1;
    } else if(thisInt > otherInt) {
      return 1;
    } else {
      return 0;
    }
  }


  public Object get(Object key) {

    // Sorting first lets getKeyIndex use binary search for maps of two or more entries; a
    // non-String key throws ClassCastException.
    ensureSorted();

    int idx = getKeyIndex((String)key);
    if(idx < 0) {
      return null;
    }

    Entry entry = entries[idx];
    return entry.value;
  }


  public Object put(Object keyObj, Object valObj) {

    String key = (String)keyObj;
    String value = (String)valObj;

    // Null and empty values are refused, so a null from get or remove means the key is absent.
    if(value == null) {
      throw new IllegalArgumentException("null value for key: " + key);
    } else if(value.length() == 0) {
      throw new IllegalArgumentException("zero-length value for key: " + key);
    }

    checkImmutable();

    // Counted before the lookup, so even replacing the value of an existing key invalidates open
    // iterators.
    modCount++;
    hashCode = 0;

    if(TRACK_CONCURRENT_MODS) {
      lastModifier = new Exception("lastModifier");
    }

    // The factory's Entry carries the key instance that fastLinearSearch compares by reference.
    Entry newEntry = factory.getEntry(key, value);

    Object oldValue = null;
    int keyIdx = fastLinearSearch(newEntry.key);

    // Replacing keeps the key, so key order is unaffected and sorted is left alone; a new key is
    // appended at the end and clears sorted.
    if(keyIdx >= 0) {
      Entry oldEntry = entries[keyIdx];
      oldValue = oldEntry.value;
      entries[keyIdx] = newEntry;
    } else {
      if(size == entries.length) {
        grow();
      }
      entries[size++] = newEntry;
      sorted = false;
    }

    return oldValue;
  }



  /**
   * Each pair goes through put, so earlier pairs stay added when a later one is rejected; the
   * source map is logged before the exception is rethrown.
   */
  public void putAll(Map map) {
    checkImmutable();

    try {
      Iterator it = map.entrySet().iterator();
      while(it.hasNext()) {
        Map.Entry entry = (Map.Entry)it.next();
        String key = (String)entry.getKey();
        String value = (String)entry.getValue();
        put(key, value);
      }
    } catch(IllegalArgumentException iae) {
      Debug.err.msg(LOG_TAG, "putAll: ", Util.mapToString(map));
      throw iae;
    }
  }



  public Object remove(Object key) {

    checkImmutable();

    int idx = getKeyIndex((String)key);
    if(idx < 0) {
      return null;
    }

    String value = entries[idx].value;
    removeEntry(idx);
    return value;
  }


  /**
   * Callers pass an index from getKeyIndex or from an iterator; an index past the last entry is
   * rejected.
   */
  private void removeEntry(int idx) {

    checkImmutable();

    int last = size-1;
    if(idx > last) {
      throw new IllegalStateException("idx " + idx + " last " + last);
    }

    // A sorted array is closed up by shifting to keep its order, while an unsorted one moves the
    // last entry into the gap: a,b,c,d with index 1 removed becomes a,d,c.
    if(idx < last) {
      // if sorted, move everything after idx one slot left.
      if(sorted) {
        System.arraycopy(entries, idx+1, entries, idx, last-idx);
      } else {
        entries[idx] = entries[last];
      }
    }
    // Nulling the freed slot keeps slots from size onward empty.
    entries[last] = null;
    size--;
    modCount++;
    hashCode = 0;
  }


  public void clear() {
    checkImmutable();
    // Nulls every slot, not only the used ones.
    Arrays.fill(entries, null);
    size = 0;
    modCount++;
    hashCode = 0;
  }



  public boolean containsKey(Object obj) {
    return getKeyIndex((String)obj) >= 0;
  }



  public boolean containsValue(Object obj) {

    if(!(obj instanceof String)) {
      return false;
    }

    String value = (String)obj;

    // When the factory reports that it does not hold the string, the method returns false without
    // scanning.
    if(factory != null) {
      if(!factory.containsString(value)) {
        return false;
      }
    }

    for(int k=0; k < size; k++) {
      if(entries[k].value.equals(value)) {
        return true;
      }
    }
    return false;
  }


  public Set keySet() {
    return new KeySet();
  }


  public Collection values() {
    return new Values();
  }


  /**
   * Sorting once here lets later lookups on the frozen map take the binary search path without
   * copying the array again.
   */
  public PropertyMap markImmutable() {
    immutable = true;
    ensureSorted();
    return this;
  }


  public boolean isImmutable() {
    return immutable;
  }




  public Object clone() {
    try {
      // The entries array is copied but the Entry objects are shared. entrySet is reset because an
      // EntrySet is bound to the map that created it, so the clone must build its own.
      PropertyMap clone = (PropertyMap)super.clone();
      clone.entries = (Entry[])entries.clone();
      clone.entrySet = null;
      return clone;
    } catch(CloneNotSupportedException cnse) {
      // should never happen
      return null;
    }
  }



  // ---------------------------------------------------------------------
  // serialization methods
  //


  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Rebuilds the array at exactly the stored size with plain Entry objects and no factory, so
    // lookups use binary search or scans with equals. The map always comes back immutable.
    size = in.readInt();
    init(null, size);

    for(int k = 0; k < size; k++) {
      String key = (String)in.readObject();
      String value = (String)in.readObject();
      Entry entry = new Entry(key, value);
      entries[k] = entry;
    }
    sorted = in.readBoolean();
    immutable = true;
  }



  private void writeObject(ObjectOutputStream out) throws IOException {
    // Writes size, then each key and value in array order, then the sorted flag, which readObject
    // restores with that order.
    out.writeInt(size);
    for(int k = 0; k < size; k++) {
      Entry entry = entries[k];
      out.writeObject(entry.key);
      out.writeObject(entry.value);
    }
    out.writeBoolean(sorted);
  }


  // ---------------------------------------------------------------------
  // inner classes for map interface
  //


  private abstract class PropIterator implements Iterator {

    /**
     * Array and size taken when the iterator is created; a later sort replaces the map's array but
     * not this one.
     */
    Entry[] entriesRef;
    int expectedModCount;
    int index;
    int size;
    int current = -1;

    PropIterator() {
      entriesRef = entries;
      expectedModCount = modCount;
      index = 0;
      size = size();
    }


    public boolean hasNext() {
      return index < size;
    }


    Entry nextEntry() {

      if(modCount != expectedModCount) {
        if(TRACK_CONCURRENT_MODS) {
          if(lastModifier == null) {
            Log.err.msg(LOG_TAG, "lastModifier null");
          } else {
            Log.recordException(lastModifier, "PropertyMap:checkConcurrent");
          }
        }
        throw new ConcurrentModificationException();
      }

      current = index;
      // Slots at or past the map's size are null, so reading one throws NoSuchElementException.
      Entry e = entriesRef[index++];
      if(e == null) {
        throw new NoSuchElementException();
      }
      return e;
    }


    public void remove() {

      if(modCount != expectedModCount) {
        throw new ConcurrentModificationException();
      }

      // current is -1 until next is called and again after each remove, so every remove needs a
      // preceding next.
      if(current < 0 || current >= size) {
        throw new IllegalStateException("current " + current + " size " + size);
      }

      // A lookup may have sorted the map into a new array since this iterator began; the map
      // takes this iterator's array back, which holds the same entries, so current names the entry.
      if(entriesRef != entries) {
        entries = entriesRef;
        sorted = false;
      }
      removeEntry(current);

      // The entry shifted or moved into the removed slot now sits at current, so stepping index
      // back makes next return it; the new size and modCount keep this iterator valid.
      size = size();
      index--;
      current = -1;
      expectedModCount = modCount;
    }

  }



  private class KeyIterator extends PropIterator {
    public Object next() {
      return nextEntry().key;
    }
  }




  private class ValueIterator extends PropIterator {
    public Object next() {
      return nextEntry().value;
    }
  }



  private class EntryIterator extends PropIterator {
    public Object next() {
      return nextEntry();
    }
  }



  public Set entrySet() {
    // Built once and cached, while keySet and values return a new view on each call.
    if(entrySet == null) {
      entrySet = new EntrySet();
    }
    return entrySet;
  }



  private class EntrySet extends AbstractSet {

    public Iterator iterator() {
      return new EntryIterator();
    }

    public boolean contains(Object obj) {
      // Anything that is not a Map.Entry with a String key yields false through the caught
      // ClassCastException.
      try {
        Map.Entry other = (Map.Entry)obj;
        String otherKey = (String)other.getKey();
        int idx = getKeyIndex(otherKey);
        if(idx < 0) {
          return false;
        }
        Entry entry = entries[idx];
        return entry.value.equals(other.getValue());
      } catch(ClassCastException cce) {
        return false;
      }
    }

    public boolean remove(Object obj) {
      // Only instances of this class's Entry are accepted; the entry is found by its key and
      // removed.
      if(!(obj instanceof Entry)) {
        return false;
      }
      Entry entry = (Entry)obj;
      int idx = getKeyIndex(entry.key);
      if(idx < 0) {
        return false;
      }
      removeEntry(idx);
      return true;
    }

    public int size() {
      return size;
    }

    public void clear() {
      PropertyMap.this.clear();
    }

  }


  private class KeySet extends AbstractSet {

    public Iterator iterator() {
      return new KeyIterator();
    }

    public int size() {
      return size;
    }

    public boolean contains(Object obj) {
      return containsKey(obj);
    }

    public boolean remove(Object obj) {
      // put refuses null values, so a non-null result means an entry was removed.
      return PropertyMap.this.remove(obj) != null;
    }

    public void clear() {
      PropertyMap.this.clear();
    }
  }


  private class Values extends AbstractCollection {

    public Iterator iterator() {
      return new ValueIterator();
    }

    public int size() {
      return size;
    }

    public boolean contains(Object obj) {
      return containsValue(obj);
    }

    public void clear() {
      PropertyMap.this.clear();
    }
  }


  /**
   * Copied maps and clones can share Entry objects, so setValue is refused and put installs a new
   * Entry instead.
   */
  static class Entry implements Map.Entry, Comparable {

    String key;
    String value;

    Entry(String key, String value) {
      this.key = key;
      this.value = value;
    }


    public int hashCode() {
      // Same key-XOR-value term that PropertyMap.hashCode sums, as the Map.Entry contract defines.
      return key.hashCode() ^ value.hashCode();
    }


    public boolean equals(Object obj) {

      if(obj == this) {
        return true;
      }

      if(!(obj instanceof Map.Entry)) {
        return false;
      }

      if(obj instanceof Entry) {
        Entry other = (Entry)obj;
        // Two Entry objects are equal when they hold equal keys and values.
        if(key.equals(other.key) && value.equals(other.value)) {
          return true;
        } else {
          return false;
        }
      } else {
        Map.Entry other = (Map.Entry)obj;
        return key.equals(other.getKey()) && value.equals(other.getValue());
      }
    }


    public Object getKey() {
      return key;
    }


    public Object getValue() {
      return value;
    }


    public Object setValue(Object obj) {
      throw new UnsupportedOperationException("setValue() not supported");
    }


    public int compareTo(Object obj) {
      Entry other = (Entry)obj;
      // Key order first and value order to break ties; ensureSorted, equals and compareTo rely on
      // this order.
      int rc = key.compareTo(other.key);
      if(rc == 0) {
        rc = value.compareTo(other.value);
      }
      return rc;
    }


    public String toString() {
      return key + "=" + value;
    }
  }

}
