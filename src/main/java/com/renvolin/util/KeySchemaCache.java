package com.renvolin.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides indexed access to a set of <code>Map</code>s of string keys to
 * string values. For every indexed key the cache keeps a map from each value
 * to the set of <code>Map</code>s holding that value. Indexes are created on
 * demand when a query uses a key that is not indexed yet.
 * <br><br>
 * The results of previous queries are kept in an LRU cache and are updated
 * when maps are added or removed.
 */

public class KeySchemaCache implements PropertyMapRepository {

  /** the log tag. */
  private static final String LOG_TAG = "KeySchemaCache";

  // QUERY CACHING
  // The results of previous queries are kept and reused.

  // number of entries in the query cache
  private static final int DEFAULT_QUERY_CACHE_SIZE = 32;
  // the load factor for the LRU cache
  private static final float DEFAULT_LOAD_FACTOR = 0.75f;

  // Property to turn on KeySchemaCache tracing
  public static boolean _trace = PropertyFile.getBoolean("KeySchemaCache.Trace");

  // List of keys to exclude from indexing
  public static Set _excludeKeys = new HashSet();

  static { _excludeKeys.add("elementID"); }
  static { _excludeKeys.add("displayNameID"); }
  static { _excludeKeys.add("concreteNameID"); }
    
  // This is the cash of keys -> value -> set of maps
  // The left most key is the search key
  private Map _cacheMap = new HashMap();

  // This is the a set with all the maps in it.
  private Set _cacheSet = new HashSet();
    
  // This map can be used to figure out which keys are available in the map
  private Map _keyMap = new HashMap();

  // This is a cache for previous queries
  private final QueryCacheMap _queryMap;

  // This is the size of the cache for the queries map
  private final int _queryCacheLimit;

  // Enable getting stats for cache performance
  private boolean _traceStat;

  // Statistics counters
  private Counter _keyStats = new Counter();
  private Counter _valueStats = new Counter();
  private long _totalEntries = 0;

  // 
  // KeySchemaCache
  //
  /**
   * Constructor. Calls the <code>KeySchemaCache(DEFAULT_QUERY_CACHE_SIZE)</code>
   */
  public KeySchemaCache() {
    this(DEFAULT_QUERY_CACHE_SIZE);
  }

  /**
   * Returns the live key set of the index, not a copy, so it grows as indexes are created on
   * demand.
   */
  public Set getIndexedKeys() {
    return _cacheMap.keySet();
  }
    
  // 
  // KeySchemaCache
  //
  /**
   * Constructor
   *
   * @param queryCacheLimit the number of entries in the query cache (private)
   */
  public KeySchemaCache(int queryCacheLimit) {

    // The query cache is access-ordered, so each lookup marks a query as recently used and the
    // least recently used query is the one evicted (see removeEldestEntry). The initial capacity
    // equals the limit.
    _queryMap = new QueryCacheMap(queryCacheLimit, DEFAULT_LOAD_FACTOR, true);
    _queryCacheLimit = queryCacheLimit;
  }

  // 
  // addMap
  //
  /**
   * Adds a map to the cached.
   *
   * @param idMap the mapping of id's to key. (should contain an target id as well)
   */
  public synchronized void addMap(Map idMap) {
    // Running count of key/value pairs added, used by dumpStats for the average number of keys per
    // map.
    _totalEntries += idMap.size();
        
    _cacheSet.add(idMap);
    // The force flag is the stats flag. With stats on, every non-excluded key gets an index at
    // once; otherwise only keys already indexed by an earlier query are updated.
    addToCacheMap(idMap, _traceStat);
    // Cached query results are updated in place so later cache hits stay correct without
    // re-running the query.
    addToQueryMap(idMap);
  }

  // 
  // removeMap
  //
  /**
   * Removes a set of id->key mappings from the collections.
   *
   * @param idMap the set of mappings. If the map does not already exist then a warning is given.
   */
  public synchronized void removeMap(Map idMap) {
    // Maps are held in hash sets by equals/hashCode, so a map changed after being added can no
    // longer be found here or in the indexes.
    if (!_cacheSet.remove(idMap)) {
      Debug.warn.msg(LOG_TAG, "removeMap: not in map: ", Util.mapToString(idMap));
    }
    // The indexes and query results are cleaned even when the map was not in the set.
    removeFromCacheMap(idMap);
    removeFromQueryMap(idMap);
  }
    
  // 
  // addToCacheMap
  //
  /**
   * Adds a map to the cacheMap for quick access.
   *
   * @param idMap the map to add
   * @param force if true then keys that are not indexed yet get an index
   */
  private void addToCacheMap(Map idMap, boolean force) {
    // Loop through all the key value pairs and set them
    Iterator it = idMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();

      // The key map records every key and value, including excluded keys that never get an index.
      if (force && !_cacheMap.containsKey(key) && !_excludeKeys.contains(key)) {
        createIndex(key);
      } else {
        addToValueMap(key, value, idMap, force);
      }
            
      addToKeyMap(key, value);
            
      if (isTraceStat()) {
        // Counts how often each value occurs across all added maps.
        _valueStats.count(value);
      }
    }
  }

  // 
  // removeFromCacheMap
  //
  /**
   * Removes an id to the cached map.
   *
   * @param idMap the map to remove
   */
  private void removeFromCacheMap(Map idMap) {
    // Loop through all the key value pairs and remove them
    Iterator it = idMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();

      removeFromValueMap(key, value, idMap);
    }
  }

  // 
  // addToQueryMap
  //
  /**
   * Adds the map to any query that matches.
   *
   * @param idMap the values
   */
  private void addToQueryMap(Map idMap) {
    // Loop through all the queries
    Iterator it = _queryMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();

      PropertyMapPredicate pred = (PropertyMapPredicate) entry.getKey();

      // The cached result sets are the same sets earlier callers received, so those callers see
      // this change.
      if (pred.matches(idMap)) {
        Set idMapSet = (Set) entry.getValue();
        idMapSet.add(idMap);
      }

    }
  }

  // 
  // removeFromQueryMap
  //
  /**
   * Removes the map from any query that matches.
   *
   * @param idMap the values
   */
  private void removeFromQueryMap(Map idMap) {
    // Loop through all the queries
    Iterator it = _queryMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();

      PropertyMapPredicate pred = (PropertyMapPredicate) entry.getKey();

      if (pred.matches(idMap)) {
        Set idMapSet = (Set) entry.getValue();
        if (!idMapSet.remove(idMap)) {
          Debug.warn.msg(LOG_TAG, "removeFromQueryMap: not found: ", Util.mapToString(idMap));
        }
      }

    }
  }

  // 
  // addToValueMap
  //
  /**
   * Indexes a particular key.
   *
   * @param key the name of the key to index
   * @param value the value of the key in the map
   * @param idMap the map holding the value
   * @param force if true then create the index for the key if it does not exist
   */
  private void addToValueMap(String key, String value, Map idMap, boolean force) {
    // Don't index any keys in the exclude list.
    if (!_excludeKeys.contains(key)) {

      // If this key has not be seen then add it
      Map valueMap = (Map) _cacheMap.get(key);
      // Indexes are created only on request (force or createIndex); keys without one are checked
      // later by removeNonMatches.
      if (valueMap == null) {

        // Key has not been declared to be indexed so 
        // just ignore it.
        if (!force) {
          return;
        }

        // If this the first time the key has been seen then put it in the key index
        valueMap = new HashMap();
        _cacheMap.put(key, valueMap);
      }

      // This is finds all the Maps with key = value.
      Set valueSet = (Set) valueMap.get(value);
      // The key statistic counts distinct values per key, because it is bumped only when a value
      // is first seen.
      if (valueSet == null) {
        // If this the first time the value has been seen then put it in the value index
        if (_traceStat) {
          _keyStats.count(key);
        }
        valueSet = new HashSet();
        valueMap.put(value, valueSet);
      }
      valueSet.add(idMap);
    }
  }

  // 
  // removeFromValueMap
  //
  /**
   * Removes the map from the index of a particular key and value.
   *
   * @param key is the main map ID.
   * @param value is the value in the map.
   * @param idMap is the map of values with idMap.
   */
  private void removeFromValueMap(String key, String value, Map idMap) {
    // This is retrieve all the Maps for key (i.e. element or displayName)
    Map valueMap = (Map) _cacheMap.get(key);
    // A key without an index holds nothing to remove.
    if (valueMap != null) {
      Set valueSet = (Set) valueMap.get(value);
      if (valueSet == null) {
        return;
      }
      valueSet.remove(idMap);
      // Emptied value sets are dropped so that the "$" wildcard only sees values some map still
      // has. The key's value map itself stays, even when empty.
      if (valueSet.isEmpty()) {
        valueMap.remove(value);
      }
    }
  }

  // 
  // addToKeyMap
  //

  /**
   * Remembers which keys are used by the map.
   *
   * @param key is the main map ID.
   * @param value is the value in the map.
   */
  private void addToKeyMap(String key, String value) {
    // This is retrieve all the values for key (i.e. element or displayName)
    Set valueSet = (Set) _keyMap.get(key);
    if (valueSet == null) {
      valueSet = new HashSet();
      _keyMap.put(key, valueSet);
    }
    valueSet.add(value);
  }
    
  // 
  // createIndex
  //
  /**
   * Create an index for the specific key.
   *
   * @param key the key to create an index for
   */
  private synchronized void createIndex(String key) {
    Log.info.msg(LOG_TAG, new StringBuffer().append("Creating index for ").append(key).toString());

    // Loop through all the maps
    Iterator it = _cacheSet.iterator();
    while (it.hasNext()) {
      // Add all the elements to the index
      Map idMap = (Map) it.next();
      // Maps without the key are left out of its index.
      String value = (String) idMap.get(key);

      if (value != null) {
        addToValueMap(key, value, idMap, true);
      }
    }
  }

  // 
  // findMatches
  //
  /**
   * Finds all the entities that contain the elements set.
   *
   * @param pred is a set of key/value pairs.
   * @return the matching maps
   * @throws IllegalArgumentException if the predicate type is unknown
   */
  public synchronized Collection findMatches(PropertyMapPredicate pred) {
    // This is either a SimpleMapPredicate or a CompoundMapPredicate

    if (pred instanceof CompoundMapPredicate) {
      // The compound predicate queries back through this repository; the nested synchronized calls
      // reenter the same monitor.
      CompoundMapPredicate cpred = (CompoundMapPredicate) pred;
      return cpred.getMatchedMaps(this);
    } 
    else if (pred instanceof SimpleMapPredicate) {
      return findMatchesWithSimpleMapPredicate((SimpleMapPredicate) pred);
    } 
    else {
      throw new IllegalArgumentException("Unknown predicate map " + pred);
    }
  }

  /**
   * Turns a predicate of value sets into a plain map when every set has exactly one value. {a=[x],
   * b=[y]} gives {a=x, b=y}; {a=[x, z]} gives null; an empty predicate gives an empty map.
   */
  public Map toMap(Map predicateMap) {
    // All the entries are single valued.
    Map m = new HashMap();
        
    Iterator it = predicateMap.entrySet().iterator();
    while(it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      Collection c = (Collection) entry.getValue();
      if (c.size() != 1) {
        return null;
      }
      m.put(entry.getKey(), c.iterator().next());
    }

    return m;
  }
    
  private synchronized Collection findMatchesWithSimpleMapPredicate(SimpleMapPredicate pred) {
    Map predMap = pred.getPredicateMap();

    Map entityMap = toMap(predMap);

    // If all the predicates are single values then 
    // see i we have already seen the pattern; it is the only match when no map has other keys
    if (entityMap != null && _cacheSet.contains(entityMap) && _keyMap.size() == entityMap.size()) {
      return Collections.singleton(entityMap);
    }
        
    Map positiveMap = new HashMap();
    List negativeMapList = new ArrayList();

    Iterator iter = predMap.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      String key = (String) entry.getKey();
      Set valueSet = (Set) entry.getValue();

      //First, look for all occurrences of ! and build a positive and a
      //negative set map
      if (valueSet.contains("!")) {
        Map negativeMap = new HashMap();
        Set newSet = new HashSet(valueSet);
        newSet.remove("!");
        negativeMap.put(key, newSet);
        negativeMapList.add(negativeMap);
      } 
      else { //positive comparisons
        positiveMap.put(key, valueSet);
      }
    }

    //Second, if there are no negations, run the query and return the result
    if (negativeMapList.size() == 0) {
      // The original predicate is passed so the cached result is keyed by it.
      return findPositiveMatches(pred);
    } else {
      //Third, if there are negations
      //run the positive query
      SimpleMapPredicate pred1 = new SimpleMapPredicate(positiveMap);
      // The result is copied because findPositiveMatches returns the cached set; removeAll on it
      // would corrupt the query cache.
      Collection c1 = new HashSet(findPositiveMatches(pred1));

      //Fourth, remove the matches of each negated query from the result
      iter = negativeMapList.iterator();
      while(iter.hasNext()) {
        Map negativeMap = (Map) iter.next();
        SimpleMapPredicate pred2 = new SimpleMapPredicate(negativeMap);
        Collection c2 = findPositiveMatches(pred2);
        if (!c2.isEmpty()) {
          c1.removeAll(c2);
        }
      }

      return c1;
    }
  }
    
  private synchronized Collection findPositiveMatches(SimpleMapPredicate pred) {
    // The predicate becomes a key of the query cache, so its hash must not change afterwards.
    pred.markImmutable();

    Set idMapSet = (Set) _queryMap.get(pred);

    // Got it saved so assume it is the same
    if (idMapSet != null) {
      return idMapSet;
    }

    Map setMap = buildSetMap(pred, true);
    if (setMap.size() > 0) {
      // The smallest candidate set is the starting point; the other keys are checked only by
      // removeNonMatches.
      idMapSet = findSmallestSet(setMap, false);

      if (idMapSet == null) {
        idMapSet = new HashSet();
      }

      if (idMapSet.size() > 1) {
        // This second pass only traces the set sizes; its result is ignored.
        findSmallestSet(setMap, true);
      }
    } 
    else {
      // If the map is empty then it matches everything.
      idMapSet = _cacheSet;
    }

    // This always builds a new set, so a cached result is never _cacheSet or an index set itself.
    idMapSet = removeNonMatches(idMapSet, pred);

    // This may evict the least recently used query.
    _queryMap.put(pred, idMapSet);

    return idMapSet;
  }
    
  // 
  // findSmallestSet
  //
  /**
   * Find the smallest set of mapped entities. Must be called synchronized.
   *
   * @param setMap the map of sets
   * @param verbose if true then trace the size of every set
   */
  private Set findSmallestSet(Map setMap, boolean verbose) {
    String bestKey = null;
    Set bestSet = null;
    int bestSize = Integer.MAX_VALUE;

    // Loop through all the elements and find the smallest one
    Iterator it = setMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String key = (String) entry.getKey();

      Set valueSet = (Set) entry.getValue();
      if (verbose && _trace) {
        Debug.info.msg(LOG_TAG, "findSmallestSet: ", key, " ", valueSet.size());
      }
      // On equal sizes the first set in iteration order is kept.
      if (valueSet.size() < bestSize) {
        bestKey = key;
        bestSet = valueSet;
        bestSize = valueSet.size();
      }
    }
    if (_trace) Debug.info.msg(LOG_TAG, "findMatches: best key: ", bestKey, " entries: ", bestSize);
    return bestSet;
  }

  // 
  // buildSetMap
  //
  /**
   * Builds a map from each predicate key to the set of maps matching the key.
   *
   * @param pred the predicate
   * @param createIndex if true then create index
   */
  private Map buildSetMap(SimpleMapPredicate pred, boolean createIndex) {

    Map setMap = new HashMap();
    // Loop through all the driver keys
    Iterator it = pred.getPredicateMap().entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();

      String key = (String) entry.getKey();
      Set predSet = (Set) entry.getValue();

      // The soft wildcard does not restrict the result
      if (predSet.contains("*")) {
        if (predSet.size() > 1) {
          Debug.err.msg(LOG_TAG, "Illegal use of SOFT_WILDCARD: ", pred.toString());
        }
        continue;
      } 

      // The query must match exactly
      Map valueMap = (Map) _cacheMap.get(key);
      if (valueMap == null) {
        // Excluded keys never get an index, so their conditions are applied only by
        // removeNonMatches.
        if (createIndex && !_excludeKeys.contains(key)) {
          // Create the index on the fly
          createIndex(key);

          valueMap = (Map) _cacheMap.get(key);
          // If no map has the key, it does not narrow the candidates here.
          if (valueMap == null) {
            if (_trace) Debug.warn.msg(LOG_TAG, "no entities for key: ", key);
            continue;
          }
        } 
        else {
          continue;
        }
      } 

      Set valueSet = null;
      // The hard wildcard "$" is the union over every indexed value, which is every map that has
      // the key.
      if (predSet.contains("$")) {
        // The hard wildcard matches every map that has the key
        if (predSet.size() > 1) {
          Debug.warn.msg(LOG_TAG, "Illegal use of HARD_WILDCARD: ", pred.toString());
        }
        valueSet = addToValueMapSet(key, valueMap.keySet(), valueMap);
      } 
      else if (predSet.size() > 1) {
        // Several values are ORed into a new union set.
        valueSet = addToValueMapSet(key, predSet, valueMap);
      } 
      else {
        // A single value uses the index's own set, not a copy; it is only read from here on.
        valueSet = (Set) valueMap.get((String) predSet.iterator().next());
      }

      // If every key is skipped, setMap is empty and the query scans all maps.
      if (valueSet == null ||
          valueSet.isEmpty()) { 
        // no maps for this key, so it is left out
        continue;
      }
      setMap.put(key, valueSet);
    }
    return setMap;
  }

  // 
  // addToValueMapSet
  //
  /**
   * Add the values from a collection of keys. (ORed)
   *
   * @param key the property name that we are indexing on
   * @param sourceValues the set of values for the key
   * @param valueMap the map mapping the property value to the id map
   */
  private Set addToValueMapSet(String key, Collection sourceValues, Map valueMap) {
    Set valueMapSet = new HashSet();

    Iterator it = sourceValues.iterator();
    while (it.hasNext()) {
      String value = (String) it.next();
      Set mapSet = (Set) valueMap.get(value);
      if (mapSet == null) {
        // An unknown value adds nothing; the empty set is not stored in the index.
        Log.info.msg(LOG_TAG, "addValueMapSet: creating set for key = ", key, " value = ", value);
        mapSet = new HashSet();
      }
      valueMapSet.addAll(mapSet);
    }
    return valueMapSet;
  }

  // 
  // removeNonMatches
  //
  /**
   * Removed the maps from the valueSet that do not match the predicate
   *
   * @param valueSet the set of mappings to key,value pairs
   * @param pred then predicate
   */
  private Set removeNonMatches(Set valueSet, PropertyMapPredicate pred) {
    Set workSet = new HashSet();

    // Loop through all the maps and keep the matching ones
    Iterator it = valueSet.iterator();
    while (it.hasNext()) {
      Map idMap = (Map) it.next();
      if (pred.matches(idMap)) {
        workSet.add(idMap);
      }
    }
    return workSet;
  }

  // 
  // removeQueryNonMatches
  //
  /**
   * Removed the query maps from the valueSet that do not match the predicate
   *
   * @param querySet the set of query MAPS
   * @param pred then predicate
   */
  private Set removeQueryNonMatches(Set querySet, PropertyMapPredicate pred) {
    Set workSet = new HashSet();

    // Loop through all the maps and keep the matching ones
    Iterator it = querySet.iterator();
    while (it.hasNext()) {
      Map idMap = (Map) it.next();
      if (pred.matches(idMap)) {
        workSet.add(idMap);
      }
    }
    return workSet;
  }
    
  // QUERY CACHING
  /**
   * The cache of PropertyMapPreicates and the resultant query results.
   */
  private class QueryCacheMap extends LinkedHashMap {
    QueryCacheMap(int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);
    }

    /**
     * Evicts once the size passes the limit: with 32, the 33rd query drops the least recently used
     * one.
     */
    protected boolean removeEldestEntry(Map.Entry entry) {
      return size() > _queryCacheLimit;
    }
  }

  //
  // KeySchemaCache
  //
  /**
   * PropertyMapRepository interface.  Simply delegates to findMatches(PropertyMapPredicate).
   */
  public Collection getMaps(PropertyMapPredicate pred) {
    return findMatches(pred);
  }
    
  /**
   * A flag to indicate if collecting stats.
   */
  public boolean isTraceStat() {
    return _traceStat;
  }

  /**
   * Turns on collecting stats.
   */
  public void setTraceStat(boolean traceStat) {
    _traceStat = traceStat;
  }

  /**
   * Logs the average number of keys per entity and writes the gathered
   * key and value counts to log/keystats.csv.
   */
  public void dumpStats() {
    if (_traceStat) {
      // Float division: with no maps this logs NaN or Infinity rather than throwing.
      Log.info.msg(LOG_TAG, new StringBuffer().append("KeySchema Stats: Average keys/entities = ").append(_totalEntries / (float)_cacheSet.size()).toString());

      try {
        // Overwrites <home>/log/keystats.csv. If the log directory is missing, an IOException
        // leads to the warning below.
        FileOutputStream fout = new FileOutputStream(new File(new StringBuffer().append(PropertyFile.getHome()).append(File.separator).append("log").toString(), "keystats.csv"));
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fout));

        Iterator it = _keyStats.getCounted().iterator();
        while (it.hasNext()) {
          Object obj = it.next();
          String line = new StringBuffer().append("Key ").append(_keyStats.getCount(obj)).append(" ").append(obj).append("\n").toString();
          writer.write(line);
        }

        it = _valueStats.getCounted().iterator();
        while (it.hasNext()) {
          Object obj = it.next();
          String line = new StringBuffer().append("Value ").append(_valueStats.getCount(obj)).append(" ").append(obj).append("\n").toString();
          writer.write(line);
        }
        writer.flush();
        writer.close();
      } 
      catch (IOException e) {
        Log.warn.msg(LOG_TAG, "Unable to log stats");
      }
    }
  }

// end of KeySchemaCache
}
