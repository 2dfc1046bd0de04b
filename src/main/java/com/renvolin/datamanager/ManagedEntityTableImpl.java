/*
 * Keeps an in-memory index of every entity id and selected key values, built from the database at
 * construction, and loads full maps into a wrapped KeySchemaTable only when a lookup needs them.
 * Lookups check the table's loaded maps first, then use the index to find candidate ids, load
 * those not yet marked in _loadedIds, and ask the table again. Query results are cached by
 * predicate, and checkAndPurge, run at most once per purge interval, unloads maps whose query
 * caches or insert-cache entries have expired. _loadedIds must mirror what the table holds;
 * sanityCheck compares the two and only logs differences.
 */
package com.renvolin.datamanager;

import com.renvolin.util.BitIntSet;
import com.renvolin.util.Debug;
import com.renvolin.util.IIMap;
import com.renvolin.util.IntSet;
import com.renvolin.util.IntegerTable;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapFactory;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManagedEntityTableImpl implements ManagedEntityTable {
    private static final String      LOG_TAG                  = "ManagedEntityTableImpl";
    private static final boolean     _trace                   = PropertyFile.getBoolean("ManagedEntityTableImpl.Trace", false);
    /**
     * These are the key names whose values are indexed. The property is split on bare commas, so
     * any spaces around the commas become part of the names.
     */
    private static final List INDEX_KEYS =
        Arrays.asList(PropertyFile.getString("ManagedEntityTableImpl.IndexKeys", "webApplicationID,entityTypeID,callerClassID,callerInstanceClassID,targetURLID,displayNameID").split(","));

    private static final boolean     _sanityCheck             = PropertyFile.getBoolean("ManagedEntityTableImpl.SanityCheck", true);
    private static final int         PURGE_TIME_MINUTE        = PropertyFile.getInt("ManagedEntityTableImpl.PurgeTimeMinutes", 5);
    /**
     * The purge interval and the cache expiry both come from the same minutes setting; with the
     * default of 5, each is 300000 ms.
     */
    private static final long        PURGE_INTERVAL           = PURGE_TIME_MINUTE * 60 * 1000;
    private static final long        EXPIRATION_MILLIS        = PURGE_TIME_MINUTE * 60 * 1000;

    private KeyValueIndex            _keyIndex;

    // manage the loading and caching
    private QueryCacheManager        _queryCacheManager       = new QueryCacheManager(EXPIRATION_MILLIS);
    private InsertCacheManager       _insertCacheManager      = new InsertCacheManager();
    /**
     * Holds the ids whose full maps are currently in _table; every load and unload updates it
     * alongside the table.
     */
    private BitIntSet                _loadedIds               = new BitIntSet();
    private KeySchemaTable           _table;
    /**
     * Starting at zero makes the first checkAndPurge call run a purge, since the elapsed time
     * exceeds any interval.
     */
    private long                     _lastPurged              = 0;
    /**
     * Supplies the Integer objects for ids; the index, alias handling and loading all obtain their
     * ids through it.
     */
    private IntegerTable             _intTable                = new IntegerTable();
    private final String             _logTag;

    public ManagedEntityTableImpl(String tableName, String idColName, PropertyMapFactory factory) throws SQLException {
        // The wrapped table runs the SQL and holds the loaded maps, while this class decides which
        // ids it holds.
        _table = new KeySchemaTable(tableName, idColName, factory, false);
        _keyIndex = new KeyValueIndex(new HashSet(INDEX_KEYS), _intTable);
        _logTag = new StringBuffer().append("ManagedEntityTableImpl[").append(tableName).append("]").toString();
        // Reads the key index and aliases from the database now, so a SQLException here makes
        // construction fail.
        init();
    }
    /**
     * Loads the alias rows into a throwaway index, loads the main index, then registers each alias
     * against the id it points to. Each aliasToMap value is parsed as an int id, so a non-numeric
     * value throws NumberFormatException. For example, value "42" with ids 7 and 9 under it adds 7
     * and 9 as aliases of 42 in _keyIndex.
     */
    private void init() throws SQLException {
        Set keys = Collections.singleton("aliasToMap");
        KeyValueIndex aliasIndex = new KeyValueIndex(keys);
        loadKeyCache(aliasIndex);
        loadKeyCache(_keyIndex);
        Set values = aliasIndex.getValues("aliasToMap");
        Iterator it = values.iterator();
        while(it.hasNext()) {
            String value = (String) it.next();
            int existingId = Integer.parseInt(value);
            Integer intObj = _intTable.getInt(existingId);
            List ids = aliasIndex.getIds("aliasToMap", value);
            _keyIndex.addAliasToExisting(ids, intObj);
        }
        _keyIndex.compact();
        Log.info.msg(_logTag, new StringBuffer().append("inited. ").append(Util.getMemoryStats()).toString());
    }

    /**
     * Runs two queries on one pooled connection. The first reads the id, key name and value rows
     * for the index's keys, and the second reads every id so that entities without any indexed key
     * still reach the index.
     */
    private void loadKeyCache(KeyValueIndex keyIndex) throws SQLException {
        long now = System.currentTimeMillis();
        Set keys = keyIndex.getKeys();
        Log.info.msg(_logTag, new StringBuffer().append("Loading key index ").append(keys).toString());
        int idx;
        String key;
        String value;
        Connection conn = DataManager.getInstance().getConnectionPool().allocate(_logTag);
        PreparedStatement pstmt = null;
        ResultSet rst = null;
        try {
            StringBuffer sql = new StringBuffer(
                new StringBuffer()
                    .append("SELECT ").append(_table.getIdColName()).append(", key_name, key_value")
                    .append(" FROM ").append(DataManager.enquoteName(_table.getTblName()))
                    .append(" WHERE ").toString());
            // Adds one placeholder per key, joined by OR, and binds them below in the same
            // iteration order of the same set. For example, keys {a, b} give "key_name=? OR
            // key_name=?", with a as parameter 1 and b as parameter 2.
            Iterator it = keys.iterator();
            while(it.hasNext()) {
                it.next();
                sql.append("key_name=?");
                if (it.hasNext()) {
                    sql.append(" OR ");
                }
            }
            pstmt = conn.prepareStatement(sql.toString());
            idx = 1;
            it = keys.iterator();
            while(it.hasNext()) {
                key = (String) it.next();
                pstmt.setString(idx, key);
                idx++;
            }
            rst = pstmt.executeQuery();
            if (rst != null) {
                int id;
                while(rst.next()) {
                    id = rst.getInt(1);
                    Integer intObj = _intTable.getInt(id);
                    key = rst.getString(2);
                    value = rst.getString(3);
                    keyIndex.addIndex(key, value, intObj);
                }
                // The first statement is closed before pstmt is reassigned, because the finally
                // block closes only the last one.
                rst.close();
                pstmt.close();
                pstmt = conn.prepareStatement(new StringBuffer()
                                                   .append("SELECT ").append(_table.getIdColName())
                                                   .append(" FROM ").append(DataManager.enquoteName(_table.getTblName())).toString());
                rst = pstmt.executeQuery();
                if (rst != null) {
                    while(rst.next()) {
                        id = rst.getInt(1);
                        keyIndex.addToIndex(new Integer(id));
                    }
                    rst.close();
                }
            } else {
                throw new SQLException(new StringBuffer().append("Got null result from ").append(sql.toString()).toString());
            }
            pstmt.close();
            long elapsed = System.currentTimeMillis()-now;
            Log.info.msg(_logTag, new StringBuffer().append("Loaded key index for ").append(keys).append(" in ").append(elapsed).append("ms").toString());
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (SQLException e) {
                    Log.err.recordException(e, _logTag);
                }
            }
            // The connection goes back to the pool on every exit, including a failed query.
            DataManager.getInstance().getConnectionPool().release(conn, _logTag);
        }
    }

    /**
     * Persists the alias first, so a SQLException leaves the index and the loaded set unchanged;
     * the alias id is then indexed and marked loaded.
     */
    public synchronized void createAliasToExisting(int id, int existingId) throws SQLException {
        _table.createAliasToExisting(id, existingId);
        List list = new ArrayList();
        list.add(new Integer(id));
        Integer intObj = _intTable.getInt(existingId);
        _keyIndex.addAliasToExisting(list, intObj);
        _loadedIds.add(id);
    }
    /**
     * Writes through to the table, then records the new map in the query cache, insert cache,
     * index and loaded set, so later queries and purges see it without a reload.
     */
    public synchronized void createID(Map map, int ID) throws SQLException {
        _table.createID(map, ID);
        _queryCacheManager.addToCache(map, ID);
        _insertCacheManager.accessId(ID);
        Integer intObj = _intTable.getInt(ID);
        _keyIndex.addToIndex(map, intObj);
        _loadedIds.add(ID);
    }
    /**
     * Reads from the index, so the result includes ids whose maps are not loaded.
     */
    public synchronized int[] getAllIDs() {
        return _keyIndex.getAllIds().toIntArray();
    }
    public synchronized IIMap getDuplicateMappings() {
        return _table.getDuplicateMappings();
    }
    /**
     * Tries the loaded maps first. On a miss it loads the index candidates for the map and asks
     * the table again, returning the table's negative result if the map is still not found. A
     * found id is passed to the insert cache through accessId(ID, false).
     */
    public synchronized int getID(Map map){
        int ID = _table.getID(map);
        if (ID < 0) {
            ensureLoaded(map);
            ID = _table.getID(map);
        }
        if (ID >= 0) {
            _insertCacheManager.accessId(ID, false);
        }
        return ID;
    }
    /**
     * Builds a predicate and a checksum from the map and loads the candidate ids the index finds
     * for it; an empty candidate set skips loading.
     */
    private synchronized void ensureLoaded(Map map) {
        if (_trace) Debug.info.msg(_logTag, new StringBuffer().append("ensureLoaded ").append(map).toString());
        PropertyMapPredicate pred = new SimpleMapPredicate(map);
        String checksum = Util.getChecksum(map);
        BitIntSet ids = _keyIndex.getIds(pred, true);
        if (ids.size() > 0) {
            ensureLoaded(ids, pred, checksum);
        }
    }
    private synchronized int[] ensureLoaded(BitIntSet ids, PropertyMapPredicate pred) {
        return ensureLoaded(ids, pred, null);
    }
    /**
     * Loads only the candidates not in _loadedIds, passing the predicate and checksum to the
     * table, and adds the ids the table returns to _loadedIds. Returns an empty array when nothing
     * needs loading, or when the load fails with a SQLException, which is logged rather than
     * thrown. The finally block runs the sanity check on every exit, including the early returns.
     */
    private synchronized int[] ensureLoaded(BitIntSet ids, PropertyMapPredicate pred, String checksum) {
        try {
            if (ids.size() <= 0) {
                return new int[0];
            }
            if (_trace) Debug.info.msg(_logTag, new StringBuffer().append("Ensuring ").append(ids.size()).append(ids.toIntString()).append(" loaded").toString());
            BitIntSet check = new BitIntSet(ids);
            check.exclude(_loadedIds);
            int[] checkIds = check.toIntArray();
            if (checkIds.length <= 0) {
                return new int[0];
            }
            if (_trace) {
                Debug.info.msg(_logTag, new StringBuffer()
                                                  .append("Loading ").append(checkIds.length).append(" ").append(check.toIntString())
                                                  .append(" maps predicate ").append(pred).toString());
            }
            try {
                int[] bits = _table.loadCacheFromTable(checkIds, pred, checksum);
                Debug.info.msg(_logTag, new StringBuffer().append("Matched count: ").append(bits.length).toString());
                // Predicts the size before adding: with 10 loaded and 3 returned ids the set
                // should hold 13, and a smaller count means some returned ids were already marked
                // loaded.
                int newSize = _loadedIds.size() + bits.length;
                _loadedIds.addAll(bits);

                if (newSize != _loadedIds.size()) {
                    Log.err.msg(_logTag, "Loaded count mismatched after ensureLoaded. ");
                    Log.err.msg(_logTag, new StringBuffer().append("loaded =").append(new IntSet(bits).toIntString()).append(", all loaded = ").append(_loadedIds.toIntString()).toString());
                }
                logStats();
                return bits;
            } catch (SQLException e) {
                Log.err.recordException(e, _logTag);
                logStats();
                return new int[0];
            }
        } finally {
            if (_sanityCheck) {
                sanityCheck();
            }
        }
    }
    /**
     * Answers from the predicate's query cache if one exists. Otherwise it loads the index
     * candidates, evaluates the predicate against the table and caches the resulting ids. The
     * purge check runs only after the result has been obtained.
     */
    public synchronized int[] getIDs(PropertyMapPredicate pred){
        if (_trace) {
            Debug.info.msg(_logTag, new StringBuffer().append("getIds(").append(pred).append(")").toString());
        }
        QueryCacheManager.QueryCache cache = _queryCacheManager.getCache(pred);
        if (cache == null) {
            BitIntSet candidates = _keyIndex.getIds(pred, false);
            ensureLoaded(candidates, pred);
            int[] ids = _table.getIDs(pred);
            cache = new QueryCacheManager.QueryCache(pred, ids);
            _queryCacheManager.addQueryCache(cache);
        }
        checkAndPurge();
        return cache.getIds().getArray();
    }
    public synchronized void purgeUnused() {
        checkAndPurge();
    }
    /**
     * This method is not synchronized itself; each caller holds the instance lock. Ids of expired
     * query caches are unloaded unless the insert cache still holds them, and ids the insert cache
     * purged are always added. For example, expired queries {1, 2, 3}, an insert cache still
     * holding {2} and an insert purge of {7} unload {1, 3, 7}.
     */
    private void checkAndPurge() {
        long elapsed = System.currentTimeMillis() - _lastPurged;
        if (elapsed > PURGE_INTERVAL) {
            IntSet toBeRemovedIds = _queryCacheManager.checkAndPurgeCache();
            IntSet purgedIds = _insertCacheManager.purge(EXPIRATION_MILLIS);

            toBeRemovedIds.removeAll(_insertCacheManager.getContents());
            toBeRemovedIds.addAll(purgedIds);
            if (toBeRemovedIds.size() > 0) {
                if (_trace) Log.info.msg(_logTag, new StringBuffer().append("Unload from cache ").append(toBeRemovedIds.size()).append(" maps").append(toBeRemovedIds.toIntString()).toString());
                long now = System.currentTimeMillis();
                int[] unloadIds = toBeRemovedIds.getArray();
                // Assumes every unloaded id was marked loaded; an id that was not makes the count
                // check below log a mismatch.
                int finalSize = _loadedIds.size() - unloadIds.length;
                _loadedIds.exclude(new BitIntSet(unloadIds));
                _table.unCache(unloadIds);
                long elapse = System.currentTimeMillis() - now;
                if (_loadedIds.size() != finalSize) {
                    Log.err.msg(_logTag, new StringBuffer().append("Unexpected loaded count ").append(_loadedIds.size()).append(", expected ").append(finalSize).toString());
                }
                Log.info.msg(_logTag, new StringBuffer().append("Unload ").append(toBeRemovedIds.size()).append(" in ").append(elapse).append("ms, ").append(_loadedIds.size()).append(" remains").toString());
                logStats();
            }
            if (_sanityCheck) {
                sanityCheck();
            }
            // The timestamp is updated even when nothing was unloaded, so the next purge waits a
            // full interval.
            _lastPurged = System.currentTimeMillis();
        }
    }
    public synchronized Map getMap(int ID){
        return getMap(ID, false);
    }
    /**
     * Returns the loaded map, or loads it by id with no predicate when the index knows the id; an
     * id absent from the index is logged and yields null. Only allowPurge records the access in
     * the insert cache and may trigger a purge, so the one-argument form never unloads maps.
     */
    public synchronized Map getMap(int ID, boolean allowPurge){
        if (_trace) {
            Debug.info.msg(_logTag, new StringBuffer().append("getMap(").append(ID).append(")").toString());
        }
        Map m = _table.getMap(ID);
        if (m == null) {
            if (_keyIndex.getAllIds().contains(ID)) {
                ensureLoaded(new BitIntSet(new int[] {ID}), null);
                m = _table.getMap(ID);
            } else {
                Log.err.msg(_logTag, new StringBuffer().append("Unknown id ").append(ID).toString());
            }
        }
        if (allowPurge) {
            _insertCacheManager.accessId(ID);
            checkAndPurge();
        }
        return m;
    }
    /**
     * Both id-mapping methods always throw UnsupportedOperationException.
     */
    public  int[] getIdMappings(List maps, boolean createAll) throws SQLException {
        throw new UnsupportedOperationException();
    }
    public  int[] getIdMappings(List maps) throws SQLException {
        throw new UnsupportedOperationException();
    }
    /**
     * Uses getMap without purging, so no purge runs between maps in the loop. A map unloaded by
     * the purge inside getIDs is loaded again by getMap when the index knows its id.
     */
    public synchronized Collection getMaps(PropertyMapPredicate pred) {
        if (_trace) {
            Debug.info.msg(_logTag, new StringBuffer().append("getMap(").append(pred).append(")").toString());
        }
        int[] ids = getIDs(pred);
        ArrayList list = new ArrayList();
        for(int i=0; i<ids.length; i++) {
            list.add(getMap(ids[i]));
        }
        return list;
    }
    /**
     * On a cache miss, loads the candidates so the table can find an existing entry before
     * creating one, then records the id in every cache as createID does. A purge check runs on
     * every call, including hits.
     */
    public synchronized int getOrCreateID(Map map) {
        if (_trace) {
            Debug.info.msg(_logTag, new StringBuffer().append("getOrCreateID(").append(map).append(")").toString());
        }
        int ID = _table.getID(map);
        if (ID < 0) {
            ensureLoaded(map);
            ID = _table.getOrCreateID(map);
            _queryCacheManager.addToCache(map, ID);
            _insertCacheManager.accessId(ID);
            Integer intObj = _intTable.getInt(ID);
            _keyIndex.addToIndex(map, intObj);
            _loadedIds.add(ID);
        }
        checkAndPurge();
        return ID;
    }
    /**
     * Drops the id from the caches and the loaded set before the table call, so a SQLException
     * from the table leaves it removed from the caches but still in the index. The index entry is
     * removed only when the table returns the map, since the map's key values locate the index
     * entries.
     */
    public synchronized Map removeID(int ID) throws SQLException{
        _queryCacheManager.removeID(ID);
        _insertCacheManager.removeID(ID);
        _loadedIds.clear(ID);
        Map m = _table.removeID(ID);
        if (m != null) {
            Integer intObj = _intTable.getInt(ID);
            _keyIndex.removeID(intObj, m);
        }
        if (_sanityCheck) {
            sanityCheck();
        }
        return m;
    }
    /**
     * Each element must be an Integer. Removal stops at the first exception, and earlier removals
     * stay in effect.
     */
    public synchronized void removeIDs(Collection allIds) throws SQLException {
        Iterator it = allIds.iterator();
        while(it.hasNext()) {
            Integer ID = (Integer) it.next();
            removeID(ID);
        }
    }
    /**
     * Returns the removed id, or -1 when no id matches the map.
     */
    public synchronized int removeMap(Map map) throws SQLException{
        int ID = getID(map);
        if (ID >= 0) {
            removeID(ID);
            return ID;
        } else {
            return -1;
        }
    }
    /**
     * Counts every known id, loaded or not.
     */
    public synchronized int size() {
        return _keyIndex.getAllIds().size();
    }
    private void logStats() {
        Log.info.msg(_logTag, new StringBuffer()
                                      .append("Total: ").append(_keyIndex.getAllIds().size())
                                      .append(" Loaded: ").append(_loadedIds.size()).toString());
    }
    /**
     * Only logs problems: a count difference between _loadedIds and the table, and any id marked
     * loaded whose map the table lacks.
     */
    private synchronized void sanityCheck() {
        int[] ids = _loadedIds.toIntArray();
        int[] inCacheIds = _table.getAllIDs();
        if (ids.length != inCacheIds.length) {
            Log.err.msg(_logTag, new StringBuffer()
                                          .append("Mismatch loaded ids (").append(ids.length)
                                          .append(") and in cache ids count (").append(inCacheIds.length)
                                          .append(")").toString());
        }
        for(int i=0; i<ids.length; i++) {
            Map m = _table.getMap(ids[i]);
            if (m == null) {
                Log.err.msg(_logTag, new StringBuffer().append("Map ").append(ids[i]).append(" incorrectly marked as in cache").toString());
            }
        }
    }
    private void dumpStat() {
        Log.info.msg(_logTag, new StringBuffer()
                                      .append("All MEs: ").append(_keyIndex.getAllIds().size())
                                      .append(" Loaded: ").append(_loadedIds).toString());
    }
    /**
     * Listeners are registered on the wrapped table.
     */
    public void addMapAdditionListener(MapAdditionListener listener) {
        _table.addMapAdditionListener(listener);
    }
}
