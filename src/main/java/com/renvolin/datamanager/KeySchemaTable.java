/*
 * Keeps a persistent two-way mapping between property maps and integer IDs. Each map is stored as
 * one database row per key/value pair, plus a checksum row. An in-memory TwoWayMap answers every
 * lookup. The table is written when an ID is created or removed, and read back by
 * loadCacheFromTable, which rebuilds the maps, sorts out duplicates and aliases, and resets the
 * instance counter. Values longer than 255 characters are split into numbered '$' keys on write
 * and joined again on load. Duplicate and alias IDs resolve through _dupMap to a canonical ID, and
 * a KeySchemaCache mirrors the cache for predicate queries only when the cache property is on.
 */
package com.renvolin.datamanager;

import com.renvolin.util.CompoundMapPredicate;
import com.renvolin.util.Debug;
import com.renvolin.util.IIMap;
import com.renvolin.util.IntSet;
import com.renvolin.util.KeySchemaCache;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMap;
import com.renvolin.util.PropertyMapFactory;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.TwoWayMap;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Table to store all the properties for a given ManagedEntity
 *
 * a single Map is matched to a distinct ID. If the server is restarted the mapping is restored from the
 * contents of the table.<p>
 *
 * Only the encoded key and value pairs are stored here, along with the assigned ID.
 *
 */
public class KeySchemaTable implements ManagedEntityTable {
    static final private String LOG_TAG = "KeySchemaTable";

    /**
     * Read once when the class loads and shared by every table. It switches on per-map debug
     * logging in lookups, creation and loading.
     */
    public static boolean _trace = PropertyFile.getBoolean("KeySchemaTable.Trace", false);

    private static boolean _traceStat = PropertyFile.getBoolean("KeySchemaTable.TraceStat", false);
    /**
     * Length in minutes of a stats bucket. recordStat dumps statistics each time the current time
     * falls into a new bucket.
     */
    private static int _traceStatMin = PropertyFile.getInt("KeySchemaTable.TraceStatMin", 5);
    /**
     * Static, so it is shared by all tables. Whichever table first sees a new bucket does the
     * dump.
     */
    private static long _lastStatMin = -1;
    /**
     * A map with fewer keys is still cached and stored; cacheID only logs a warning for it.
     */
    private static final int MIN_KEYS = 2; // min. # keys in a record
    /**
     * Allocated only when stat tracing is on. Every access to it is guarded by _traceStat.
     */
    private HashMap _statMap = _traceStat ? new HashMap() : null;

    private static final String MGR_INST_PROPERTY = "KeySchemaTable.StoreManagerInstance";
    private static final String CACHE_ENABLE_PROPERTY = "KeySchemaTable.CacheEnabled";

    private static final boolean SHARE_INTERNAL_CONNECTION =
        PropertyFile.getBoolean("DataManager.ShareInternalConnection", true);

    /**
     * When true, column 4 of each inserted row holds _myInst instead of the insert timestamp.
     */
    private static final boolean STORE_MGR_INST =
      PropertyFile.getBoolean(MGR_INST_PROPERTY, false);
    /**
     * When false, _queryCache is never filled, and predicate queries scan _tableCache in full.
     */
    private static final boolean CACHE_ENABLED =
      PropertyFile.getBoolean(CACHE_ENABLE_PROPERTY, false);
    /**
     * Joins a base key to a chunk index, e.g. "desc$0". Keys that contain it are rejected on
     * write. On load, any key that contains it is treated as a chunk.
     */
    private static final char KEY_JOIN_SEPARATOR = '$';

    /**
     * Each database insert or delete is tried at most this many times before the SQLException is
     * rethrown.
     */
    private static final int MAX_RETRIES = 3;

    //special key use to create a DB entry taht aliases a different ID
    public static final String KEY_ALIAS = "aliasToMap";

    /**
     * The leading underscore makes loadCacheFromTable skip this row when it rebuilds maps.
     */
    private static final String KEY_CHECKSUM = "_checksum_";

    /**
     * Static, so it is shared across tables. Each loadCacheFromTable sets it to one more than the
     * largest column-4 value it read.
     */
    private static long _myInst;
    private final String _tblName;
    private final KeySchemaTableDescriptor _mapTblDesc;

    /**
     * Holds map<->ID pairs for canonical IDs only. IDs that merely repeat or alias another map
     * live in _dupMap.
     */
    private final TwoWayMap _tableCache = new TwoWayMap();
    private final KeySchemaCache _queryCache = new KeySchemaCache();

    //keep track of duplicates as a map to existing ID
    private final IIMap _dupMap = new IIMap();

    /**
     * Bound as ID, key name, key value, then instance number or timestamp.
     */
    private final String _insertSQL;
    private final String _deleteSQL;
    private final PropertyMapFactory _factory;

    private final String _idColName;
    private final boolean _logMemUsage;
    private ConnectionPool _connectionPool = DataManager.getInstance().getConnectionPool();

    /**
     * Highest ID handed out so far. cacheID only ever increments it, so IDs are never reused
     * within a run.
     */
    private int _maxID;
    private boolean _verbose;
    private final String _logTag;
    /**
     * Notified from getOrCreateID only, and only when a new ID is created.
     */
    private List _listeners = new ArrayList();

    /**
     * Create the SQL table if one does not already exist
     */
    protected KeySchemaTable(final String tableName,
                             final String idColName,
                             final PropertyMapFactory factory) throws SQLException {
        // Passes loadAll=true, so every persisted map is cached during construction.
        this(tableName, idColName, factory, true);
    }

    protected KeySchemaTable(final String tableName,
                             final String idColName,
                             final PropertyMapFactory factory,
                             boolean loadAll) throws SQLException {
        _tblName = tableName;
        _logTag = LOG_TAG + "[" + tableName + "]";

        _insertSQL = "INSERT INTO " + _tblName + " VALUES(?,?,?,?)";
        _deleteSQL = "DELETE FROM " + _tblName + " WHERE " + idColName + " = ?";

        _mapTblDesc = new KeySchemaTableDescriptor(tableName, idColName);

        DataManager mgr = DataManager.getInstance();
        // The table and its indexes are created only when the table is absent. An existing table
        // is used as it is.
        if (! mgr.tableExists(_tblName, _mapTblDesc)) {
            mgr.createTable(_tblName, _mapTblDesc);
            mgr.createIndexes(_tblName, _mapTblDesc);
        }

        _factory = factory;

        _queryCache.setTraceStat(_traceStat);
        _idColName = idColName;
        // Read before any load, so new IDs start above every persisted ID, including IDs a partial
        // load never caches.
        _maxID = getMaxID();
        if (loadAll) {
            // Null ids and a null predicate load every row of the table.
            loadCacheFromTable(null, null);
        }
        Debug.info.msg(_logTag, MGR_INST_PROPERTY + " = " + STORE_MGR_INST);
        // Memory statistics are logged only for tables that were fully loaded at construction.
        _logMemUsage = loadAll;



    }

    /**
     * Set the verbose mode to true or false
     * @param verbose
     * @return previous mode
     */
    boolean setVerbose(boolean verbose) {
        // Returns the old mode so the caller can restore it afterwards.
        boolean oldVerbose = _verbose;
        _verbose = verbose;
        return oldVerbose;
    }

    /**
     * Get the ID associated with the map
     * @param map
     * @return the ID, or a negative value if none is found
     */
    public synchronized int getID(Map map) {
        // A negative result means the map is not cached. In that case the cache runs its
        // consistency check before returning.
        int ID = _tableCache.getInt(map);
        if (ID < 0) {
            if (_trace) {
                Debug.warn.msg(_logTag, "no ID for map: ", map.hashCode(), "/", map.size(), " ", Util.mapToString(map));
            }
            _tableCache.sanityCheck();
        }
        // Access is recorded for misses as well as hits.
        recordStat(ID);
        return ID;
    }

    /** added debugging of entities that are accessed.. */
    private synchronized void recordStat(int id) {
        // Per-ID access times are kept only for the table named "managed_entities".
        if (_traceStat && _tblName.equals(ME_TABLE)) {
            Integer ID = new Integer(id);
            Reference r = (Reference)_statMap.get(ID);
            if (r == null) {
                r = new Reference(id);
                _statMap.put(ID, r);
            }
            r.setLastAccessed(System.currentTimeMillis());
        }
        // Example with the default of 5: the divisor is 300000 ms, so times 0–299999 fall in
        // bucket 0 and 300000 starts bucket 1. The first call always dumps, because _lastStatMin
        // starts at -1.
        long statMinute = System.currentTimeMillis() / (_traceStatMin * 60000);
        if (_lastStatMin != statMinute) {
            dumpStat();
            _lastStatMin = statMinute;
        }
    }

    /** added debugging of entities that are accessed.. */
    public synchronized void dumpStat() {
        if (_tblName.equals(ME_TABLE)) {
            if (_traceStat) {
                // Reference.compareTo orders the set by newest access first.
                TreeSet tree = new TreeSet();

                //transfer all access measurement to a tree set
                tree.addAll(_statMap.values());
                // Probe reference. headSet returns the entries ordered before the probe, which are
                // those accessed after the probe's time.
                Reference r = new Reference(0);
                //last accessed within the last 1 min?
                r.setLastAccessed(System.currentTimeMillis() - (60*1000));
                Set onemin = tree.headSet(r);
                Log.info.msg(_logTag, "KeySchama Stats accessed in last 1 min: " + onemin.size());
                //last accessed within the last 5 min?
                r.setLastAccessed(System.currentTimeMillis() - (5*60*1000));
                Set fivemin = tree.headSet(r);
                Log.info.msg(_logTag, "KeySchema Stats accessed in last 5 min: " + fivemin.size());
                r.setLastAccessed(System.currentTimeMillis() - (15*60*1000));
                Set fifteen = tree.headSet(r);
                Log.info.msg(_logTag, "KeySchema Stats accessed in last 15 min: " + fifteen.size());
                Log.info.msg(_logTag, "KeySchema Stats accssed total: " + _statMap.size() + " " + "total MEs: " + _tableCache.size());
            }
            // Index and factory statistics are logged for managed_entities even when stat tracing
            // is off.
            Log.info.msg(_logTag, "KeySchema Stats Index keys: " + _queryCache.getIndexedKeys().size() + " " + _queryCache.getIndexedKeys());
            Log.info.msg(_logTag, "KeySchema Stats ProperyMapFactory " + _factory.getStats());
            _queryCache.dumpStats();
        }
    }

    /**
     * Get the ID associated with the map, or assign a new ID if one isn't found
     * @param map
     * @return the ID
     */
    public synchronized int getOrCreateID(Map map) {
        // Fast path: a cached map returns its ID with no database access.
        int ID = _tableCache.getInt(map);
        if (ID < 0){
            try {
                // check for trailing white space in key, value
                encodeMap(map);
                // The map is cached under its new ID before the rows are written, so createID runs
                // with the ID already taken.
                ID = cacheID(map);
                createID(map, ID);
                fireListenerEvent(map);
            } catch (SQLException sqle) {
                // A write that still fails after the retries has left the new ID with no rows and
                // no cache entry, so no ID is returned.
                Log.recordException(sqle, _tblName);
                throw new RuntimeException(sqle);
            }
        }
        recordStat(ID);
        return ID;

    }

    /**
     * Listeners run in registration order, on the caller's thread, and while the caller holds the
     * table lock.
     */
    private void fireListenerEvent(Map map) {
        Iterator it = _listeners.iterator();
        while (it.hasNext()) {
            MapAdditionListener listener = (MapAdditionListener)it.next();
            listener.mapAdded(map);
        }
    }

    /**
     * Add an ID and map to cache
     * @param map keys and values associated with this ID
     * @return ID ID associated with the ID
     */
    private synchronized int cacheID(Map map){
        // Pre-increment keeps IDs strictly rising. After an empty table, where getMaxID gives 0,
        // the first ID is 1.
        int ID = ++_maxID;
        if (_trace) {
            Debug.info.msg(_logTag, "cacheID ", ID, " ", Util.mapToString(map));
        }
        if (map.size() < MIN_KEYS) {
            Debug.warn.msg(_logTag, "cacheID ", ID, " has < ", MIN_KEYS, " keys: ", Util.mapToString(map));
        }
        // The cache key is an unmodifiable map made by the factory. Later lookups with any equal
        // map still hit it.
        PropertyMap propMap = _factory.unmodifiableMap(map);
        _tableCache.put(propMap, ID);
        if (CACHE_ENABLED) {
            _queryCache.addMap(propMap);
        }
        return ID;
    }

    /**
     * Remove a map from the cache
     * @param map removed map
     */
    private synchronized void unload(final Map map) {
        // Removes by map content rather than by ID.
        _tableCache.removeObj(map);
        if (CACHE_ENABLED) {
            _queryCache.removeMap(map);
        }
    }

    /**
     * Return the map associated with an ID
     * @param ID input ID
     * @return the map associated with an ID, returns null
     */
    public synchronized Map getMap(int ID) {
        Map map = (Map)_tableCache.getObject(ID);
        if (map != null) {
            return map;
        } else {
            // Fallback for merged IDs: an ID recorded as a duplicate resolves to its canonical
            // map. Only positive targets are followed.
            int dupID = _dupMap.getInt(ID);
            if (dupID > 0) {
                Debug.warn.msg(_logTag, "getMap: ", ID, " is a dup of ", dupID);
                map = (Map)_tableCache.getObject(dupID);
                if (map != null) {
                    return map;
                }
                Debug.err.msg(_logTag, "getMap: no map for ID ", dupID);
            }

            if (_trace) {
                Debug.info.msg(_logTag, "getMap: no map for ID ", ID);
            }
        }
        // Reached only when no map was found. Successful lookups return earlier without recording.
        recordStat(ID);
        return null;
    }

    /**
     * Uses the query index when the cache property is on, and a scan otherwise. Under stat
     * tracing, each result goes through getID so its access is recorded.
     */
    public synchronized Collection getMaps(final PropertyMapPredicate pred) {

        long before = System.currentTimeMillis();
        Collection maps = null;
        if (CACHE_ENABLED) {
            maps = _queryCache.findMatches(pred);
        } else {
            maps = _getMapsByPredicate(pred);
        }
        long after = System.currentTimeMillis();
        if (_trace) {
            Log.info.msg(_logTag, "getMaps() elapsed " + (after - before) + "ms");
        }
        if (_traceStat &&  _tblName.equals(ME_TABLE)) {
            Iterator it = maps.iterator();
            while (it.hasNext()) {
                Map m = (Map)it.next();
                getID(m);
            }
        }
        return  maps;
    }

    /**
     * A compound predicate computes its matches itself by calling back into this table. A simple
     * predicate is matched by a full scan. Any other predicate type is rejected.
     */
    private synchronized Collection _getMapsByPredicate(PropertyMapPredicate pred) {
        Collection maps = null;
        if (pred instanceof CompoundMapPredicate) {
            CompoundMapPredicate cpred = (CompoundMapPredicate)pred;
            maps = cpred.getMatchedMaps(this);

        } else if (pred instanceof SimpleMapPredicate) {
            maps = _getMapsBySimpleMapPredicate((SimpleMapPredicate)pred);

        } else {
            throw new IllegalArgumentException("Unknown predicate type " + pred);
        }
        return  maps;
    }


    /**
     * Returns an array of ordered IDs for all of the maps in the cache that match the
     * specified predicate.
     * @param pred MapPropertyPredicate to match against.
     * @return ordered IDs array
     */
    public synchronized int[] getIDs(final PropertyMapPredicate pred) {
        // Results go into a HashSet, so a map reached more than once yields one ID.
        long before = System.currentTimeMillis();

        HashSet allMaps = new HashSet();
        _addAllMaps(pred, allMaps);

        int[] IDs = mapsToIDs(allMaps);
        long after = System.currentTimeMillis();
        Log.info.msg(_logTag, "getAllIDs: results: ", IDs.length, " elapsed ms: ", (int)(after - before));
        return IDs;
    }
    /**
     * Returns an array of ordered IDs for all of the maps that match the at least one of
     * the specified collection of predicates.
     * @param predicates collection of predicate, predicate count shoudl be at leat one
     * @return array of IDs
     */
    private synchronized int[] getIDs(Collection predicates) {
        // Each element is a Map of required key/values, wrapped in a SimpleMapPredicate. The
        // result is the union of all matches, i.e. an OR across the collection.
        long before = System.currentTimeMillis();

        HashSet allMaps = new HashSet();
        Iterator it = predicates.iterator();
        while (it.hasNext()) {
            Map map = (Map)it.next();
            PropertyMapPredicate pred = new SimpleMapPredicate(map);
            _addAllMaps(pred, allMaps);
        }

        int[] IDs = mapsToIDs(allMaps);
        long after = System.currentTimeMillis();
        Log.info.msg(_logTag, "getAllIDs: results: ", IDs.length, " elapsed ms: ", (int)(after - before));
        return IDs;

    }

    /**
     * Shared by both getIDs variants. Results are added to the caller's set, so repeated calls
     * build a union.
     */
    private void _addAllMaps(final PropertyMapPredicate pred, Set allMaps) {
        Collection maps = null;
        if (CACHE_ENABLED) {
            maps = _queryCache.findMatches(pred);
        } else {
            maps = _getMapsByPredicate(pred);
        }
        Debug.info.msg(_logTag, "getAllMaps: ", pred.toString());
        Debug.info.msg(_logTag, "getAllMaps: IDs: ", maps.size());
        allMaps.addAll(maps);
    }


    /*
     *  Slow iterator through the entire list to determine the set of maps that
     *  match the simple predicate.
     */
    private Collection _getMapsBySimpleMapPredicate(SimpleMapPredicate pred) {
        int predSize = pred.size();
        int comparisons = 0;
        int totKeys = 0;

       ArrayList mapList = new ArrayList();
        Iterator it = _tableCache.iterator();
        while (it.hasNext()) {
            TwoWayMap.Entry entry = (TwoWayMap.Entry)it.next();
            Map cacheMap = (Map)entry.getValue();
            totKeys += cacheMap.size();
            // A map matches only when every entry of the predicate matched.
            int matches = pred.getMatchCount(cacheMap, true);
            if (matches == predSize) {
                mapList.add(cacheMap);
                comparisons += matches;
            } else {
                // The +1 counts the comparison that failed.
                comparisons += matches + 1;
            }
        }
        int avgKeys = 0;
        int avgComps = 0;
        int cacheSize = _tableCache.size();
        if (cacheSize > 0) {
            // Averages are scaled by 100 so integer math can print two decimals. Example: 1234
            // keys over 100 maps gives 1234, printed as "12.34".
            avgKeys = ((totKeys * 100) / cacheSize);
            avgComps = ((comparisons * 100) / cacheSize);
        }

        StringBuffer sb = new StringBuffer();
        sb.append(" avg keys ");
        sb.append(avgKeys/100);
        sb.append(".");
        sb.append(Util.numericField(avgKeys%100,2,'0'));
        sb.append(" avg key comp ");
        sb.append(avgComps/100);
        sb.append(".");
        sb.append(Util.numericField(avgComps%100,2,'0'));
        Log.info.msg(_logTag, "_getMapsBySimpleMapPredicate: matched ", mapList.size(), "/",
                              _tableCache.size(), sb.toString());

        return mapList;
    }

    /**
     * Remove an entry from generic and encoded tables, and cache of the SchemaStore
     * @param ID ID to remove
     * @return the removed map
     */
    public Map removeID(final int ID) throws SQLException {
        // getMap also resolves duplicate IDs to their canonical map.
        Map map = getMap(ID);
        if (_trace || _verbose) {
            Debug.info.msg(_logTag, "removeID ", ID, " ", Util.mapToString(map));
        }
        // When no map is cached for the ID, nothing is deleted from the database.
        if (map != null) {
            remove(ID, map, "removeID ");
        }
        return map;
    }

    /**
     * Remove an entry from generic and encoded tables, and cache of the SchemaStore
     * @param map map to remove
     * @return map ID associated with the map
     */
    public int removeMap(final Map map) throws SQLException {
        assert(map != null);

        // getID is negative for uncached maps, so only positive IDs reach the delete.
        final int ID = getID(map);
        if (_trace || _verbose) {
            Debug.info.msg(_logTag, "removeMap ", ID, " ", Util.mapToString(map));
        }
        if (ID > 0) {
            remove(ID, map, "removeMap ");
        }
        return ID;
    }

    /**
     * Remove an entry from generic and encoded tables, and cache of the SchemaStore
     * @param ids collection of ids to remove
     */
    public synchronized void removeIDs(Collection ids) throws SQLException {
        long start = System.currentTimeMillis();
        final String tag = "removeIDs";
        StringBuffer idList = new StringBuffer();

        // The first pass updates the in-memory caches and builds the comma-separated ID list for a
        // single DELETE.
        Iterator it = ids.iterator();
        while(it.hasNext()) {
            Integer id = (Integer)it.next();
            idList.append(id);
            Map m = (Map)_tableCache.removeInt(id.intValue());
            if (m != null) {
                if (CACHE_ENABLED) {
                    _queryCache.removeMap(m);
                }
                int existing = _dupMap.getInt(id.intValue());
                // A cached canonical ID must not also be listed as a duplicate. If it is, the call
                // throws before any database delete.
                if (existing != -1) {
                    throw new IllegalStateException("Found duplicate " + existing +
                                                    " of existing " + id.intValue());
                }
            } else {
                //might be alias
                _dupMap.remove(id.intValue());
            }
            if (it.hasNext()) {
                idList.append(", ");
            }
        }

        int retries = 0;
        // The IDs come from Integer objects, so the IN list holds numeric literals only.
        String deleteSQL = "DELETE FROM " + DataManager.enquoteName(_tblName) + " WHERE " + _idColName + " in (" + idList + ")";

        while (retries < MAX_RETRIES) {
            // Each attempt takes a fresh pooled connection. The finally block returns it.
            Connection conn = _connectionPool.allocate(_logTag);
            try {
                PreparedStatement deleteStmt = conn.prepareStatement(deleteSQL);
                Debug.info.msg(_logTag, tag, ": ", deleteStmt.toString() + "(" + ids.size() + " entities)");
                deleteStmt.executeUpdate();
                deleteStmt.close();
                break;

            } catch (SQLException sqle) {
                Log.warn.msg(_logTag, tag, idList.toString(), " ",
                             sqle.getClass().getName(), ": ", sqle.getMessage());
                // The third SQLException is rethrown. Earlier ones are logged and the delete is
                // tried again.
                if (++retries >= MAX_RETRIES) {
                    throw sqle;
                }
            } catch (Throwable th) {
                Log.recordException(th, _logTag + ":" + tag + idList.toString());
                if (++retries >= MAX_RETRIES) {
                    throw th;
                }
            } finally {
                _connectionPool.release(conn, _logTag);
            }
        }

        long elapse = System.currentTimeMillis() - start;
        Log.info.msg(_logTag,"removeIDs completed in "+elapse+"ms");
    }


    /**
     *    Service method to remove a map from cache, and the persistent table.
     * @param ID
     * @param map the map to remove
     * @param tag  identification tag for logging purpose only.
     */
    private synchronized void remove(final int ID, final Map map, final String tag) throws SQLException  {
        // Cache entries are dropped before the delete and stay dropped even if the delete finally
        // fails.
        _tableCache.removeInt(ID);
        if (CACHE_ENABLED) {
            _queryCache.removeMap(map);
        }

        int retries = 0;
        while (retries < MAX_RETRIES) {
            Connection conn = null;
            try {
                conn = _connectionPool.allocate(_logTag);
                PreparedStatement deleteStmt = conn.prepareStatement(_deleteSQL);
                Debug.info.msg(_logTag, tag, ": ", deleteStmt.toString());
                deleteStmt.setInt(1, ID);
                deleteStmt.executeUpdate();
                deleteStmt.close();
                break;

            } catch (SQLException sqle) {
                Log.warn.msg(_logTag, tag, ID, " ",
                             sqle.getClass().getName(), ": ", sqle.getMessage());
                // The map contents are logged on the first failure only, to keep retry logs short.
                if (retries == 0) {
                    Log.warn.msg(_logTag, tag, ID, " ", Util.mapToString(map));
                }
                if (++retries < MAX_RETRIES) {
                    Log.warn.msg(_logTag, tag, ID, " retrying...");
                } else {
                    throw sqle;
                }
            } catch (Throwable th) {
                Log.recordException(th, _logTag + ":" + tag + ID);
                if (++retries >= MAX_RETRIES) {
                    throw th;
                }
            } finally {
                if (conn != null) {
                    _connectionPool.release(conn, _logTag);
                }
            }
        }
    }

    public int size() {
        return _tableCache.size();
    }

        /**
     * Creates a persistent alias entry for an existing ID.  The aliases is as a result of eliminating
     * duplicate map entries. At startupt time, the cache tracks duplicate entries only in memory, the aliasing
     * is not known/linked in the DB. This method is executed for all the dup duplicate tracked in the dupHashMap.
     *
     * eg.
     * 10, key_name=10, key_value =
     * 10, key_value2=20, key_value2 =
     * 15, key_name=10, key_value =
     * 15, key_name2=20 key_value2 =
     * createAliasToExisting(15, 10);
     *
     * --> mapping of 15 will be persiste as
     * 15, map_table_name=10,..
     * 15, key_name=10, key_value =
     * 15, key_value2=20, key_value2 =
     *
     * If a some operation references 15/managedEntity[15], the use of a dup alias id/map will ensure that the
     * the original map is updated/modified, eg. setAttribute(), etc.
     *
     * @param ID
     * @param existingID of the original existing id
     */
    public void createAliasToExisting(int ID, int existingID) throws SQLException {
        // The alias row stores the target ID as a string. loadCacheFromTable reads it back and
        // records the alias as a duplicate.
        Map m = new HashMap();
        m.put(KeySchemaTable.KEY_ALIAS, String.valueOf(existingID));
        createID(m, ID);
        // Runs only if createID returned normally. A final SQLException from createID skips the
        // in-memory link.
        addDup(ID, existingID);
    }

    /**
     * Creates a persistent map entry given a Map
     * @param ID ID to create
     * @param map map, keys and values.
     */
    public void createID(Map map, int ID) throws SQLException {
        // The checksum is taken over the original map, before long values are split.
        String checksum = Util.getChecksum(map);
        // Validates the map again and throws before any database access if it is invalid.
        Map encodedMap = encodeMap(map);
        if (_trace) {
            Debug.info.msg(_logTag, "createID ", ID, " ", Util.mapToString(map));
        }
        int retries = 0;
        while (retries < MAX_RETRIES) {
            Connection conn = null;
            try {
                conn = _connectionPool.allocate(_logTag);
                PreparedStatement insertStmt = conn.prepareStatement(_insertSQL);
                // All rows of one map share a single timestamp.
                long now = System.currentTimeMillis();
                Iterator it = encodedMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry)it.next();
                    String keyName = (String)entry.getKey();
                    String keyValue = (String)entry.getValue();
                    insertStmt.setInt(1, ID);
                    insertStmt.setString(2, keyName);
                    insertStmt.setString(3, keyValue);
                    if (STORE_MGR_INST) {
                        insertStmt.setLong(4, _myInst);
                    } else {
                        insertStmt.setLong(4, now);
                    }
                    insertStmt.executeUpdate();
                }

                // Checksum row. Parameters 1–3 are rebound, while parameter 4 keeps the value
                // bound in the loop, because JDBC parameters persist until cleared.
                insertStmt.setInt(1, ID);
                insertStmt.setString(2, KEY_CHECKSUM);
                insertStmt.setString(3, checksum);
                insertStmt.executeUpdate();
                insertStmt.close();
                break;

            } catch (SQLException sqle) {
                Log.warn.msg(_logTag, "createID: ", ID, " ",
                             sqle.getClass().getName(), ": ", sqle.getMessage());
                if (retries == 0) {
                    Log.warn.msg(_logTag, "createID: ", ID, " ", Util.mapToString(map));
                }
                // Deletes any rows already inserted for this ID so the next attempt starts with
                // none. remove also drops the ID from the in-memory caches, so a map cached under
                // the ID is cached again before the next attempt writes its rows.
                Object cached = _tableCache.getObject(ID);
                remove(ID, encodedMap, "createID retry ");
                if (++retries < MAX_RETRIES) {
                    Log.warn.msg(_logTag, "createID: ", ID, " retrying...");
                    if (cached != null) {
                        _tableCache.put(cached, ID);
                        if (CACHE_ENABLED) {
                            _queryCache.addMap((Map)cached);
                        }
                    }
                } else {
                    throw sqle;
                }
            } catch (Throwable th) {
                // A non-SQL failure is logged and the partial rows are removed. It is neither
                // retried nor thrown.
                Log.recordException(th, _logTag + "createID: " + ID);
                remove(ID, encodedMap, "createID retry ");
                break;
            } finally {
                if (conn != null) {
                    _connectionPool.release(conn, _logTag);
                }
            }
        }
    }

    /*
         *   Fix String that are larger than the dest column size.
         * @param map
         @return new Map of filtered
         */
    private Map encodeMap(Map map) {
        // Stays null until some value needs splitting. A map with only short values is therefore
        // returned unchanged.
        Map encodeMap = null;
        int whiteSpaceErrs = 0;
        //first check for trailing whitespace
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            if (isTrailingWhitespace(key)) {
                Log.warn.msg(_logTag, "encodeMap: trailing whitespace in key: \"", key, "\"");
                whiteSpaceErrs++;
            }
            if ((value == null) || (value.length() == 0)) {
                String s = value == null ? "null" : "\"\"";
                Log.warn.msg(_logTag, "encodeMap: key: ", key, " illegal value: ", s);
                whiteSpaceErrs++;
            } else if (isTrailingWhitespace(value)) {
                Log.warn.msg(_logTag, "encodeMap: key: ", key, " trailing whitespace in value: \"", value, "\"");
                whiteSpaceErrs++;

            }
            // Runs for every entry, even one already found invalid, so any exception from it comes
            // before the collected whitespace errors are reported.
            encodeMap = buildEncodeMap(encodeMap, key, value);
        }
        // Every problem is logged first, and then a single exception covers them all.
        if (whiteSpaceErrs > 0) {
            throw new IllegalArgumentException("Trailing whitespace in map " + new HashMap(map));
        }
        if (encodeMap != null) {
            // at least one key value > 255
            map = new HashMap(map);
            it = encodeMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                String baseKey = (String)entry.getKey();
                Map splitMap = (Map)entry.getValue();
                map.remove(baseKey);
                map.putAll(splitMap);
            }
        }
        return map;
    }

    private Map buildEncodeMap(Map encodeMap, String key, String value) {
        // Chunks are at most 255 characters long, and a value may be at most ten chunks' worth,
        // 2550 characters.
        int MAX_KEY_LEN = 255;
        int MAX_VALUE_LEN = (10 * MAX_KEY_LEN);
        // A '$' in a real key would be mistaken for a chunk key when the table is loaded.
        if (key.indexOf(KEY_JOIN_SEPARATOR) >= 0) {
            throw new IllegalArgumentException("Illegal key: " + key);
        }
        if (value.length() > MAX_KEY_LEN) {
            if (value.length() > MAX_VALUE_LEN) {
                throw new IllegalArgumentException("way too long: ["+value.length()+"] " + value);
            } else {
                if (_trace) {
                    Debug.info.msg(_logTag, "encodeMap: ", key, " = ", value);
                }

                if (encodeMap == null) {
                    encodeMap = new HashMap();
                }
                Map splitMap = new HashMap();
                int idx = 0;

                int max;
                // Example: a 600-character value under key "desc" with no whitespace at the cut
                // points gives desc$0=[0,255), desc$1=[255,510) and desc$2=[510,600).
                for (int offset = 0;
                    offset < value.length();
                    offset = max) {
                    max = offset + MAX_KEY_LEN;
                        if (max > value.length()) {
                            max = value.length();
                        }
                        //trucan to last non trailing whitespace
                        value.charAt(max-1);
                        // Backs the cut point up over whitespace so no chunk ends in whitespace.
                        // Since offset becomes max, those characters begin the next chunk, and
                        // joining the chunks restores the value. Example: whitespace at index 254
                        // gives chunk [0,254), and the next chunk starts at 254.
                        while (Character.isWhitespace(value.charAt(max-1))) {
                            max--;
                        }
                    String newValue = value.substring(offset, max);
                    String newKey = key + KEY_JOIN_SEPARATOR + idx++;
                    if (_trace) {
                        Debug.info.msg(_logTag, "encodeMap: ", newKey, " = ", newValue);
                    }
                    splitMap.put(newKey, newValue);
                }
                encodeMap.put(key, splitMap);
            }
        }
        return encodeMap;
    }

    /**
     * encoded holds only the '$' chunk keys of one ID. Each joined value is put into ksMap under
     * its base key.
     */
    private Map decodeMap(Map ksMap, Map encoded) {
        int MAX_KEYS = 255;
        Set doneKeys = new HashSet();
        // Iterates over a copy because the loop removes entries from encoded as it consumes them.
        Iterator it = new HashMap(encoded).keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            String baseKey =  key.substring(0, key.indexOf("$"));
            if (! doneKeys.contains(baseKey)) {
                doneKeys.add(baseKey);
                StringBuffer sb = new StringBuffer();
                // Reads base$0, base$1 and so on, stopping at the first missing index, with at
                // most 256 chunks per key.
                for (int k = 0; k < MAX_KEYS+1; k++) {
                    String splitKey = baseKey + KEY_JOIN_SEPARATOR + k;
                    String splitValue = (String)encoded.remove(splitKey);
                    if (splitValue == null) {
                        break;
                    } else {
                        if (_trace) {
                            Debug.info.msg(_logTag, "decodeMap: ", splitKey, " = ", splitValue);
                        }
                        sb.append(splitValue);
                    }
                }
                if (_trace) {
                    Debug.info.msg(_logTag, "decodeMap: ", baseKey, " = ", sb.toString());
                }
                ksMap.put(baseKey, sb.toString());
            }
        }
        // Keys left over after a gap in the numbering are logged and not merged.
        if (encoded.size() > 0) {
            Log.warn.msg(_logTag, "decodeMap: Remain value " + encoded);
        }
        return ksMap;
    }


    /**
     * Returns an ordered array of IDs that corresponds to the elements in the input maps array
     * @param mapColl collection of maps to convert to IDs
     * @return array of IDs.
     */
    private int[] mapsToIDs(Collection mapColl) {
        int errs = 0;
        Map[] maps = (Map[])mapColl.toArray(new Map[mapColl.size()]);
        int[] IDs = new int[maps.length];
        for (int k = 0; k < maps.length; k++) {
            // Goes through getID, so each lookup is also counted in the access statistics.
            IDs[k] = getID(maps[k]);
            if (IDs[k] <= 0) {
                Log.err.msg(_logTag, "mapsToIDs: no ID for map: ", Util.mapToString(maps[k]));
                errs++;
            }
        }
        if (errs > 0) {
            // One unmapped map aborts the whole call, after every failure has been logged.
            throw new IllegalStateException("cache inconsistency");
        }
        // Sorted ascending whatever the collection's iteration order was.
        Arrays.sort(IDs);
        return IDs;
    }

    /**
     *   check if source String contains trailing whitespace.
     * @param s
     * @return true if trailing whitespace exists.
     */
    private boolean isTrailingWhitespace(String s) {
        // Expects a non-empty string, since it reads the last character directly.
        int len = s.length();
        char last = s.charAt(len-1);
        if (Character.isWhitespace(last)) {
            Log.err.msg(_logTag, "Trailing whitespace in \"" , s , "\"");
            return true;
        }
        return false;
    }


    /**
	 * Retrieve the max id from the map table.
     * @return max id value
	 * @throws SQLException
	 */
	private int getMaxID() throws SQLException {

		ConnectionPool pool = DataManager.getInstance().getConnectionPool();
		Connection loadConn = pool.allocate(_logTag);
		Statement stmt = null;
		ResultSet rs = null;


		try {
			stmt = pool.getStreamingQueryStatement(loadConn, _logTag);
			String countSql = "SELECT max(" + _idColName + ") FROM " + DataManager.enquoteName(_tblName);
            rs = stmt.executeQuery(countSql);
            int totalEntries = -1;
            if (rs == null) {
                throw new RuntimeException("Cannot get max ID from " + _tblName);
            } else {
                // MAX over an empty table is SQL NULL, which getInt returns as 0, so the first
                // assigned ID is 1.
                rs.next();
				totalEntries = rs.getInt(1);
            }
            rs.close();
            return totalEntries;
        } catch (SQLException e) {
            throw e;
        } finally {
            pool.release(loadConn, _logTag);
        }
    }


    /**
     * Load all persistent Maps of entities into the cache
     * @param ids if not null, only load maps with these IDs, if null load all
     * @return actual array of loaded IDs
     */
	 public int[] loadCacheFromTable(final int[] ids, final PropertyMapPredicate pred) throws SQLException {
		return loadCacheFromTable(ids, pred, null);
	 }


   /**
     * Load all persistent Maps of entities into the cache
     * @param ids if not null, only load maps with these IDs, if null load all
     * @return actual array of loaded IDs
     */
    public int[] loadCacheFromTable(final int[] ids, final PropertyMapPredicate pred, String checksum) throws SQLException {
        // Collects canonical IDs and alias IDs loaded by this call, which is the method's return
        // value.
        IntSet addedIds = new IntSet();
        // Largest column-4 value seen. It becomes _myInst once the load ends.
        long maxInst = 0;
        // Maps each key name to its distinct values. Built only for trace output.
        HashMap keyMap = _trace ? new HashMap() : null;

        ConnectionPool pool = DataManager.getInstance().getConnectionPool();
        Connection loadConn = pool.allocate(_logTag);
        Statement stmt = null;
        ResultSet rs = null;
        // Chunk rows, plain rows and alias rows are gathered per ID first and assembled after the
        // scan, so row order never matters.
        TwoWayMap encodedMaps = new TwoWayMap();
        Map normalMaps = new HashMap();
        IIMap aliases = new IIMap();
        IntSet unmatched = new IntSet();

        long start = System.currentTimeMillis();

        try {
            stmt = pool.getStreamingQueryStatement(loadConn, _logTag);
            // Without a checksum, the clause is the ID filter, which is empty for null or empty
            // ids and so covers the whole table. With a checksum, a self-join returns every row of
            // each ID that has some row whose key_value equals the checksum. Quotes in the
            // checksum are doubled.
            String whereClaus = (checksum == null) ? toWhereClaus(ids) : " t1, " + DataManager.enquoteName(_tblName) + " t2 WHERE t1." + _idColName + "=t2." + _idColName + " and t2.key_value='" + checksum.replace("'", "''") + "'";
            // The total is used only in progress messages.
            String countSql = "SELECT count(*) FROM " + DataManager.enquoteName(_tblName) + whereClaus;
            rs = stmt.executeQuery(countSql);
            long totalEntries = -1;
            if (rs != null) {
                rs.next();
                totalEntries = rs.getLong(1);
                rs.close();
            }
            if (ids != null) {
                Log.info.msg(_logTag, "Loading " + ids.length + " maps matching " + pred);
            }
            String sql  = (checksum == null) ? "SELECT * FROM " + _tblName + whereClaus : "SELECT t1.* FROM " + _tblName + whereClaus;
            Log.info.msg(_logTag, sql);
            if (_logMemUsage) {
                Log.info.msg(_logTag, "Pre cache load: ", Util.getMemoryStats());
            }
            rs = stmt.executeQuery(sql);
            if (_logMemUsage) {
                Log.info.msg(_logTag, "Post select: ", Util.getMemoryStats());
            }
            int count = 0;
            long time = start;
            final long FIVE_MIN = 5 * 60000;
            // Rows arrive in any order. Each is sorted into a bucket by the form of its key name.
            while (rs.next()) {
                int ID = rs.getInt(1);
                String keyName = rs.getString(2);
                // Underscore keys, such as the checksum row, are skipped before column 4 is read,
                // so they never affect maxInst.
                if (keyName.startsWith("_")) {
                    continue;
                }

                String keyValue = rs.getString(3);
                long inst = rs.getLong(4);

                if (keyName.indexOf(KEY_JOIN_SEPARATOR) != -1) {
                    Map encodeMap = (Map)encodedMaps.getObject(ID);
                    if (encodeMap == null) {
                        encodeMap = new HashMap();
                        encodedMaps.put(encodeMap, ID);
                    }
                    encodeMap.put(keyName, keyValue);

                } else if (keyName.equals(KeySchemaTable.KEY_ALIAS)) {
                    try {
                        int aliasTo = Integer.parseInt(keyValue);
                        // A target of 0 is logged and no alias is recorded for it.
                        if (aliasTo == 0) {
                            Log.info.msg(_logTag, "Found 0/" + keyValue + " alias target for " + ID);
                        } else {
                            aliases.put(ID, aliasTo);
                        }
                    } catch (Exception e) {
                        Log.warn.msg(_logTag, "Unable to alias " + ID);
                    }

                } else {
                    Integer id = new Integer(ID);
                    Map m = (Map)normalMaps.get(id);
                    if (m == null) {
                        // Built by the factory so it can be marked immutable once loading is done.
                        m = _factory.newMap();
                        normalMaps.put(id, m);
                    }
                    m.put(keyName, keyValue);

                }
                if (_trace) {
                    HashSet valueSet = (HashSet)keyMap.get(keyName);
                    if (valueSet == null) {
                        valueSet = new HashSet();
                        keyMap.put(keyName, valueSet);
                    }
                    valueSet.add(keyValue);
                }
                if (inst > maxInst) {
                    maxInst = inst;
                }
                count++;
                long elapse = System.currentTimeMillis() - time;
                // Progress is logged at most once every five minutes of reading.
                if (elapse > FIVE_MIN) {
                    Log.info.msg(_logTag, "Read " + count + "/" + totalEntries + " entries");
                    time = System.currentTimeMillis();
                }

            }
        } catch (SQLException sqle) {
            // A read failure is logged and thrown. Rows read before it are not cached.
            Log.recordException(sqle, _logTag);
            throw sqle;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
            pool.release(loadConn, _logTag);
        }

        if (_logMemUsage) {
            Log.info.msg(_logTag, "Mid cache load: ", Util.getMemoryStats());
        }

        //create maps from encoded maps
        Iterator it = encodedMaps.iterator();
        // Chunks are joined into a copy of the plain map for the same ID. An ID with only chunk
        // rows has no base map, so its map is built from the chunks alone.
        while (it.hasNext()) {
            TwoWayMap.Entry entry = (TwoWayMap.Entry)it.next();
            int ID = (int) entry.getKey();
            Integer id = new Integer(ID);
            Map m = (Map)normalMaps.get(id);
            if (m != null) {
                Map newMap = _factory.newMap(m);
                decodeMap(newMap, (Map)entry.getValue());
                normalMaps.put(id, newMap);
            } else {
                normalMaps.put(id, decodeMap(_factory.newMap(), (Map)entry.getValue()));
            }

        }

        int added = 0;
        int skipped = 0;
        int aliasAdded = 0;

        // Ascending ID order makes the lowest ID of equal maps canonical. Example: if IDs 10 and
        // 15 hold equal maps, 10 is cached and 15 is recorded as a duplicate of 10.
        TreeSet sortedIDs = new TreeSet(normalMaps.keySet());
        it = sortedIDs.iterator();

        while (it.hasNext()) {
            Integer id = (Integer)it.next();
            Map m = (Map)normalMaps.get(id);
            // Filtered-out IDs are remembered so aliases pointing at them are skipped without a
            // warning.
            if ((pred != null) && (! pred.matches(m))) {
                unmatched.add(id);
                skipped++;
            } else {
                added++;
                addedIds.add(id);
                ((PropertyMap)m).markImmutable();
                // Looks up by content. An ID already cached from an earlier load equals existing
                // and is simply put again.
                int existing = _tableCache.getInt(m);
                if ((existing != -1) && (id.intValue() != existing)) {
                    Log.err.msg("KeySchemaTable", "Found dup " +  id + " of " + existing);
                    addDup(id.intValue(), existing);

                 } else {
                        _tableCache.put(m, id.intValue());
                        if (CACHE_ENABLED) {
                            _queryCache.addMap(m);
                    }
                }
            }
        }

        int[] alias = aliases.getIntKeys();

        //create alias maps
        for (int i = 0; i < alias.length; i++) {
            int aliasId = alias[i];
            int existingId = aliases.getInt(aliasId);
            // An alias is recorded only when its target is cached now, whether from this load or
            // an earlier one.
            Map m = (Map)_tableCache.getObject(existingId);
            if (m == null) {
                // The target was excluded by the predicate, so the alias is skipped quietly.
                if (unmatched.contains(existingId)) {

                } else {
                    Log.warn.msg(_logTag, "Alias target map " + alias[i] + " missing");
                }
            } else {

                addedIds.add(aliasId);
                addDup(aliasId, existingId);
                aliasAdded++;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        Log.info.msg(_logTag, "Loaded " + addedIds.size() + " in " + elapsed + "ms");

        if (_logMemUsage) {
            Log.info.msg(_logTag, "Post cache load: ", Util.getMemoryStats());
            Log.info.msg(_logTag, "loadCache: entries cached: ", _tableCache.size(),
                         " added:", added,
                         " skipped:", skipped,
                         " alias:", aliasAdded);

            Log.info.msg(_logTag, "loadCache: map factory: ", _factory.getStats());
        }

        if (_trace) {
            String[] keys = (String[])keyMap.keySet().toArray(new String[keyMap.size()]);
            Arrays.sort(keys);
            for (int k = 0; k < keys.length; k++) {
                String keyName = keys[k];
                HashSet valueSet = (HashSet)keyMap.get(keyName);
                Debug.info.msg(_logTag, "keyValues: ", keyName, " ", valueSet.size());
            }

             int[] IDs = _tableCache.getInts();
             for (int k = 0; k < IDs.length; k++) {
                 Map map = (Map)_tableCache.getObject(IDs[k]);
                 Debug.info.msg(_logTag, "loadCache: ", IDs[k], " ", map.hashCode(), "/", map.size(), Util.mapToString(map));
             }
        }
        _tableCache.sanityCheck();
        // The next instance number is one above the largest stored in column 4, or 1 when no row
        // was read.
        _myInst = maxInst + 1;
        if (_logMemUsage) {
            Log.info.msg(_logTag, "loadCache: mgr instance ", _myInst);
            Log.info.msg(_logTag, "Duplicate count: " + _dupMap.size());
        }
        return addedIds.getArray();
    }

    /**
     * Returns an empty string for null or empty input, so the caller's query covers every row.
     */
    private String toWhereClaus(int[] ids) {
        if ((ids == null) || (ids.length == 0)) {
            return "";
        }
        StringBuffer sb = new StringBuffer(" WHERE " + _idColName + " IN (");
        boolean first = true;
        // In DBMS mode 2, the list is split into groups of 1000 joined by OR. Example: 2500 IDs
        // give "IN (1000 ids) OR col IN (1000 ids) OR col IN (500 ids)".
        final int IN_LIMIT = (DataManager.getDBMSMode() == DataManager.DBMS_ORACLE) ? 1000 : Integer.MAX_VALUE;
        for (int i = 0; i < ids.length; i++) {
            if ((i > 0) && ((i % IN_LIMIT) == 0)) {
                sb.append(") OR " + _idColName + " IN (");
                first = true;
            }
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }
            sb.append(ids[i]);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Points id at existing, so getMap(id) returns the map of existing.
     */
    private void addDup(int id, int existing) {
        _dupMap.put(id, existing);
    }

    /**
     * Drops entries from memory only. The database rows remain, and a later load brings them back.
     */
    public synchronized void unCache(int[] ids) {
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            Map m = (Map)_tableCache.getObject(id);
            if (m != null) {
                if (CACHE_ENABLED) {
                    _queryCache.removeMap(m);
                }
                _tableCache.removeInt(id);
            } else {
                // An ID with no cached map is assumed to be a duplicate, and its entry is dropped.
                _dupMap.remove(id);
            }
        }
    }

    public IIMap getDuplicateMappings() {
        // Returns the same IIMap the table keeps updating, not a snapshot.
        return _dupMap;
    }

    /**
     * The returned array holds only canonical IDs from _tableCache. Duplicate IDs are not in it.
     */
    public int[] getAllIDs() {
        IntSet allIds = new IntSet(_tableCache.getInts());
        allIds.addAll(_dupMap.getIntKeys());

        return  _tableCache.getInts();
    }
    public String getTblName() {
        return _tblName;
    }

    public String getIdColName() {
        return _idColName;
    }

    /**
     * allowCache is ignored. The result always comes from the cache.
     */
    public Map getMap(int ID, boolean allowCache) {
        return getMap(ID);
    }



    public void purgeUnused(){}

    /**
     * Listeners are kept for the table's lifetime. There is no method to remove one.
     */
    public void addMapAdditionListener(final MapAdditionListener listener){
        _listeners.add(listener);
    }

    // temp debugging...
    private static class Reference implements Comparable {
        int _id;
        long _lastAccessed;

        public Reference(int id) {
            _id = id;
        }

        public long lastAccessed() {
            return _lastAccessed;
        }

        public void setLastAccessed(long accessed) {
            _lastAccessed = accessed;
        }

        public String toString() {
            Date d = new Date(_lastAccessed);
            // Formats as [id-h:m:s] using the local time-of-day fields of the access time.
            return "[" + _id + "-" + d.getHours() + ":" + d.getMinutes() + ":" + d.getSeconds()+"]";
        }

        /**
         * Orders by newest access first. Equal times return 1, so two references are never treated
         * as equal and a TreeSet keeps both.
         */
        public int compareTo(Object obj) {
            Reference other = (Reference)obj;

            if (_lastAccessed == other._lastAccessed) {
                 return 1;
            } else if (_lastAccessed > other._lastAccessed) {
                return -1;
            } else  {
                return 1;
            }
        }
    }
}
