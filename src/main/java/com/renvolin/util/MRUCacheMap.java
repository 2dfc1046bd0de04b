package com.renvolin.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  A map-like (partial implementation) where the elements that have been used 
  most recently have priority over elements least recently used.  This
  is due to the fact that every "access" to this map element results
  in it being promoted to the top of a list.  When a new
  object is added, if the list size is greater that the limit
  the bottom object(s) on the list are deleted.
*/
public class MRUCacheMap {
  /**
   * Nodes use identity equality, so _mruList.remove(n) finds exactly this Node even when two keys
   * are equal but distinct objects.
   */
  private class Node {
    private Object _key;
    private long _timeStamp; // time last accessed

    public Node(Object key) {
      _key = key;
    }

    public String toString() { return _key.toString(); }
  }

  /**
   * Index 0 is the most recently used entry. Timestamps never increase going down the list,
   * because access() moves a node to the top as it stamps it.
   */
  private List _mruList; // most recently used at top == low indices

  private Map _keyToNode; // key is element "key", value is its Node in _mruList

  private Map _map; // key is element "key", value is element

  /**
   * Zero turns off age-based removal, so only the entry limit applies.
   */
  private long _expirationTime; // expiration time of element (0 == never expires)
  private long _checkInterval; // time (in millis) to check for expired elements

  private long _entryLimit; // only this many elements can be in list at a time

  /**
   * Starts at 0, so the first put or get always runs a check.
   */
  private long _lastCheckTime; // last time cache was checked

  /**
    Create a MRUCacheMap with a limit of "x" mapped instances at a time.
  */
  public MRUCacheMap(long entryLimit) {
    // Interval 0 means a check runs on any call made at least one millisecond after the previous
    // check.
    this(entryLimit, 0L, 0L);
  }

  /**
    Create a MRUCacheMap with no more than "entryLimit" mapped instances at
    a time and "checkInterval" specifies the transitional time (in millis)
    to remove extra entries and "expirationTime" is the length of time (in millis)
    that "least recently used" entries should remain in the map.
  */
  public MRUCacheMap(long entryLimit, long checkInterval, 
    long expirationTime) {
    _mruList = new ArrayList();
    _keyToNode = new HashMap();
    _map = new HashMap();

    _entryLimit = entryLimit;
    _checkInterval = checkInterval;
    _expirationTime = expirationTime;
  }

  /**
    Put a new key/value combination into the map.  If value already exists, repeat
    calls to put will cause it to be promoted to the top of the list.
  */
  public synchronized void put(Object key, Object value) {
    Node n = (Node) _keyToNode.get(key);
    if (n == null) {
      n = new Node(key);
      _keyToNode.put(key, n);
    }

    // On a repeat put the existing Node is reused, so the key keeps a single position in the list.
    _map.put(key, value); // (may) replace if key already exists

    access(n); // this moves Node to top of MRU list
    // Purging runs after access(), so the entry just stored is at index 0 with a fresh stamp and
    // survives unless the entry limit is 0.
    checkAndPurge(); // remove aged and over-the-top-limit objects
  }

  /**
    Every once in a while (configurable with checkInterval) check to see if
    we have items in the list that have expired or which are beyond that
    limit the user has set.
  */
  private synchronized void checkAndPurge() {
    long now = System.currentTimeMillis();
    long elapse = now - _lastCheckTime;

    // Don't really check for "x" milliseconds
    if (elapse > _checkInterval) {
      // Go thru list, from bottom UP and cull/remove elements:

      for (int i = _mruList.size() - 1; i >= 0; i--) {
	Node n = (Node) _mruList.get(i);
	// if this element is too far down, delete it! (assuming someone set the limit
	// lower in the meantime...)
	if (i >= _entryLimit) {
	  _mruList.remove(i);
	  _map.remove(n._key);
	  _keyToNode.remove(n._key);
	}
	else {
	  // calc the elapsed time and delete if older than some value
	  // meaning you can't (accidentally) set the MRU limit high, but delete
	  // everything when checking because they're so old.  This doesn't
	  // treat same-age elements equally but rather those lower in list are
	  // deleted before those of the same age that are higher in list:
	  elapse = now - n._timeStamp;
	  // The list is ordered by age, so once one entry is young enough, every entry above it is
	  // too.
	  if (_expirationTime == 0L || elapse <= _expirationTime) {
	    break; // only continue culling older entries if over limit
	  }

	  _mruList.remove(i);
	  _map.remove(n._key);
	  _keyToNode.remove(n._key);
	}
      }
      // Only a check that actually ran resets the interval.
      _lastCheckTime = now;
    }
  }

  /**
    Remove an object from the map by key.
  */
  public synchronized void remove(Object key) {
    Node n = (Node) _keyToNode.remove(key);
    if (n != null) {
      _map.remove(key);
      _mruList.remove(n);
    }
  }

  /**
    Get an object stored in the map under "key".
  */
  public synchronized Object get(Object key) {
    Node n = (Node) _keyToNode.get(key);

    // If not accessed return null
    if (n == null) {
      checkAndPurge();
      return null;
    }

    // If accessed (even re-accessed) move item to top of list
    access(n);
    checkAndPurge();

    // access() runs before the purge, so an entry older than the expiration time that has not yet
    // been purged is still returned and made fresh again.
    return _map.get(n._key);
  }

  /**
    Setup map for access of element "n" (move to top, update timeStamp)
  */
  private void access(Node n) {
    // Removing by object is a linear scan of the list.
    _mruList.remove(n);
    _mruList.add(0, n); // insert at top of list
    n._timeStamp = System.currentTimeMillis();
  }

  /**
    Nice display of map and MRU entries.  List displays most recently used on left.
  */
  public synchronized String toString() {
    return new StringBuffer().append(_map.toString()).append(":").append(_mruList.toString()).toString();
  }

  public static void main(String[] args) throws Exception {
    MRUCacheMap cacheMap = new MRUCacheMap(100, 1000, 2000);

    cacheMap.put("One", "One");
    cacheMap.put("Two", "Two");
    System.out.println(cacheMap);
    System.out.println(cacheMap.get("One"));
    System.out.println(cacheMap);
    cacheMap.put("Two", "Two");
    System.out.println(cacheMap);
    Thread.sleep(3000);
    // After the 3000 ms sleep, which exceeds the 2000 ms expiration, "One" is refreshed by this
    // get while the purge drops "Two".
    System.out.println(cacheMap.get("One"));
    System.out.println(cacheMap);
  }
}
