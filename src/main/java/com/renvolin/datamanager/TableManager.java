/*
 * Keeps one manager per table prefix that spreads time-series rows over time-partitioned tables
 * grouped into tiers of growing grain, and stores each table's metadata as a map in the shared
 * managed "table_meta" table. Construction reads the tier settings, checks the stored metadata
 * against the tables that exist in the database, puts each surviving meta in its tier, checks that
 * stored grains and intervals still fit the settings, and only then starts the aggregation
 * manager. With no tiers configured, one queryable table named after the prefix covers all time.
 * Writers get or create tables through getManagedTable and createManagedTable, which both go
 * through addManagedTable, while readers call getQueryableMetas to join metas across tiers.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TableManager {
    private static final String LOG_TAG = "TableManager";

    private static final String META_NAME = "table_meta";
    private static final String ID_COL_NAME = "table_id";
    private static final int DEFAULT_TIER = 0;
    private static final String GRAIN_INFIX = ".Grain.";
    private static final String LIFE_INFIX = ".DataLife.";
    private static final String TABLE_INTERVAL_INFIX = ".TableInterval.";
    private static final Tier[] DUMMY_TIER_ARRAY = new Tier[0];

    /**
     * Grain of the single fallback tier built when no tiers are configured: 15 seconds.
     */
    private static final int defaultSamplingGrain = 15 * 1000;
    /**
     * The seconds setting is widened to long before the multiply and cast back to int, so the
     * default 15 gives 15000; this value replaces tier 0's own Grain setting in initTiers.
     */
    private static final int configuredSamplingGrain =
            (int) (PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15) * 1000L);

    /**
     * One manager per table prefix; it is only read and written inside the synchronized
     * getInstance.
     */
    private static Map _managerMap = new HashMap();
    /**
     * When true, a prefixed table found in the database without stored metadata gets a meta
     * rebuilt from the table itself; when false, such a table is left out of every tier.
     */
    private static final boolean AGGREGATION_ON =
            PropertyFile.getBoolean("AggregationManager.AggregationOn", false);


    private final TableDescriptor _td;
    private final Map __metaMap = new HashMap();
    private final ManagedEntityTable _tableMeta;
    private final DataManager _dm;

    /**
     * Index 0 holds the finest grain, and from tier 1 on each grain must be a multiple of the one
     * before. After construction it always has at least one element, because an empty result from
     * initTiers is replaced by the single fallback tier.
     */
    private Tier[] _tiers;
    private AggregationManager _aggMan;

    /**
     * The first descriptor seen for a prefix builds the manager, and later descriptors with the
     * same prefix get that instance whatever their other settings. If the constructor throws,
     * nothing is stored, so the next call tries again.
     */
    public static synchronized TableManager getInstance(TableDescriptor td) throws SQLException {
        String prefix = td.getPrefix();
        TableManager tblMgr = (TableManager) _managerMap.get(prefix);
        if (tblMgr == null) {
            tblMgr = new TableManager(td);
            _managerMap.put(prefix, tblMgr);
        }
        return tblMgr;
    }

    private TableManager(TableDescriptor td) throws SQLException {
        _td = td;
        _dm = DataManager.getInstance();
        String tblPrefix = _td.getPrefix();

        // Tiers are read first because rebuilding a prefix-named meta below uses tier 0's interval
        // and grain.
        _tiers = initTiers(_td.getPropertyPrefix(), tblPrefix);

        KeySchemaTableDescriptor kstd = new KeySchemaTableDescriptor(META_NAME,
                                                                     ID_COL_NAME);
        // Every row of this table is the map from some TableMeta.toMap, keyed by the table_id
        // column.
        _tableMeta = ManagedEntityTableFactory.getInstance(kstd);

        if (_tiers.length > 0) {
            Map schema = new HashMap();
            Map metas = new HashMap();
            schema.put("TablePrefix", tblPrefix);
            Collection maps =
                            _tableMeta.getMaps(new SimpleMapPredicate(schema));
            // Iterates over a copy because the loop body removes maps from _tableMeta, so those
            // removals cannot disturb the walk.
            for (Iterator it = new ArrayList(maps).iterator();
                            it.hasNext(); ) {
                Map map = (Map) it.next();
                String tblName = (String) map.get("TableName");
                if (tblName == null) {
                    String msg = "No value for required key: ";
                    Log.err.msg(LOG_TAG, msg, "TableName", " ",
                                Util.mapToString(map),
                                String.valueOf(map.size()));
                    throw new IllegalStateException("No value for required key");

                }
                // A map whose TableName lacks the prefix is skipped but not removed, despite the
                // log text.
                if (tblName.startsWith(_td.getPrefix())) {
                    Log.info.msg(LOG_TAG, "Examining meta map ", map.toString());
                } else {
                    Log.info.msg(LOG_TAG, "Table tblName not exists - removing meta ", map.toString());
                    continue;
                }
                // Metadata is kept only for tables the database still has; a map with no table
                // behind it is deleted.
                if (_dm.tableExists(tblName, td)) {
                    TableMeta tm = null;
                    if (tblName.equals(_td.getPrefix())) {
                        // A table named exactly like the prefix is covered by a
                        // single managed table.  If its metadata is already
                        // managed there is nothing extra to do; otherwise the
                        // old metadata is removed and a new managed table is
                        // built from the data that is there.
                        String maxTime = String.valueOf(Long.MAX_VALUE);
                        // The no-tier setup stores the prefix table with EndTime Long.MAX_VALUE,
                        // so such a map, or one with no State, is rebuilt as a bounded tier 0
                        // table from its start_ts range.
                        if (map.get("State") != null &&
                            !maxTime.equals(map.get("EndTime"))) {
                            tm = new TableMeta(this, td, map);
                        } else {
                            long now = System.currentTimeMillis();
                            long startTime =
                                _dm.getLongColumnMin(tblName, "start_ts");
                            // A minimum of 0 is treated as an empty table, so the start is the
                            // current time rounded down to tier 0's interval.
                            if ( startTime == 0 ) {
                                startTime =
                                    Util.roundDown(now, _tiers[0].getTableIntervalMillis());
                            }
                            long endTime =
                                _dm.getLongColumnMax(tblName, "start_ts");
                            if ( endTime > now ) {
                                Log.warn.msg(LOG_TAG,"metric_j2ee contains data in future time");
                            }
                            if ( endTime <= startTime ) {
                                endTime = Util.roundUp(startTime+1, _tiers[0].getTableIntervalMillis());
                            }
                            else {
                                endTime =
                                    Util.roundUp(endTime + 1, _tiers[0].getTableIntervalMillis());
                            }
                            // End and interval are kept consistent: for example start 7,200,500
                            // and a rounded endTime of 10,800,000 give an inclusive end of
                            // 10,799,999 and an interval of 3,599,500.
                            tm = new TableMeta(this, td, tblName,
                                               "Queryable", DEFAULT_TIER,
                                               startTime,
                                               endTime - 1,
                                               _tiers[0].getGrainMillis(),
                                               endTime - startTime);
                            // The old map is swapped for the rebuilt one so the stored row matches
                            // the new bounds.
                            _tableMeta.removeMap(map);
                            _tableMeta.getOrCreateID(tm.toMap());
                        }
                    } else {
                        tm = new TableMeta(this, td, map);
                    }
                    assert(tm != null);
                    // Stored under both the name and its upper-case form because the database may
                    // report names in upper case, as the prefix test below allows.
                    metas.put(tm.getName(), tm);
                    metas.put(tm.getName().toUpperCase(), tm);
                } else {
                    Log.warn.msg(LOG_TAG, "No table for meta: ", Util.mapToString(map));
                    _tableMeta.removeMap(map);
                }
            }

            // Second pass: every database table carrying the prefix in either case is placed in
            // the tier its meta names.
            Collection tblNames = _dm.getTableNames();
            for (Iterator it = tblNames.iterator(); it.hasNext(); ) {
                String tblName = (String) it.next();
                if (tblName.startsWith(tblPrefix) ||
                    tblName.startsWith(tblPrefix.toUpperCase())) {

                    TableMeta tm = (TableMeta)metas.get(tblName);
                    if (tm == null) {
                        Log.warn.msg(LOG_TAG, "No metadata for table: ", tblName);
                        if ( AGGREGATION_ON ) {
                            tm = TableMeta.createMetaFromExistingTable(this,tblPrefix,tblName);
                            if (tm != null) {
                                _tableMeta.getOrCreateID(tm.toMap());
                            }
                        }
                    }
                    // A meta whose tier index is beyond the tiers now configured goes into no
                    // tier, though its map stays stored.
                    if (tm != null && tm.getTierIndex() < _tiers.length) {
                        _tiers[tm.getTierIndex()].addMeta(tm);
                    }
                }
            }
            // The check needs the tiers already filled, and the aggregation manager is created
            // last because it receives this manager fully set up.
            _checkIfConfigChanges();
            _aggMan = AggregationManager.getInstance(_td.getPrefix(), this);
        } else {
            // Fallback: one tier with unbounded lifetime and interval, plus one queryable table
            // named after the prefix that covers 0 through Long.MAX_VALUE at the configured
            // sampling grain.
            _tiers = new Tier[1];
            _tiers[0] = new Tier(defaultSamplingGrain, Long.MAX_VALUE,
                                 Long.MAX_VALUE);
            this.addManagedTable( new TableMeta(this, _td, _td.getPrefix(),
                                                "Queryable",
                                                DEFAULT_TIER, 0,
                                                Long.MAX_VALUE,
                                                configuredSamplingGrain,
                                                Long.MAX_VALUE));
        }
    }

    /**
     * Compares the last meta of each tier with the current settings. A changed grain is accepted
     * only if it divides, or is divided by, every possible grain of the tier: 15,000 and 60,000
     * pass, while 45,000 and 60,000 fail. A changed table interval is always rejected, except for
     * the prefix-named table.
     */
    private void _checkIfConfigChanges() {
        for (int i=0; i<_tiers.length; i++) {
            List metas = _tiers[i].getTableMetas();
            if (metas.size() > 0) {
                TableMeta meta = (TableMeta) metas.get(metas.size() - 1);
                if (meta.getGrainMillis() != _tiers[i].getGrainMillis()) {
                    Set grains = _tiers[i].getPossibleGrains();
                    for (Iterator grainIt = grains.iterator();
                         grainIt.hasNext(); ) {
                        long grain = ((Long)grainIt.next()).longValue();
                        if (grain % _tiers[i].getGrainMillis() != 0 &&
                            _tiers[i].getGrainMillis() % grain != 0) {
                            throw new IllegalArgumentException(
                                           "GrainMillis " +
                                           _tiers[i].getGrainMillis() +
                                           " is not compatible with " + grain +
                                           " on tier " + i);
                        }
                    }
                }
                if ((meta.getTableInterval() !=
                     _tiers[i].getTableIntervalMillis()) &&
                    (!meta.getName().equalsIgnoreCase(meta.getTableDescriptor().getPrefix()))
                    )
                    throw new IllegalArgumentException("Cannot change the table interval of tier configuration");
            }
        }
    }
    /**
     * Both tier 0 getters depend on _tiers having at least one element, which construction
     * provides.
     */
    long getDefaultTableIntervalMillis() {
        return _tiers[0].getTableIntervalMillis();
    }

    long getDefaultGrainMillis() {
        return _tiers[0].getGrainMillis();
    }
    /**
     * Reads settings named prefix.DataLife.k, prefix.Grain.k and prefix.TableInterval.k, with k
     * counting up from 0, and converts each with StringToTime into milliseconds. A null property
     * prefix or no DataLife entries gives an empty array, and the constructor then falls back to
     * the single tier.
     */
    private Tier[] initTiers(String propPrefix, String tblPrefix) {
        if (propPrefix == null) {
            //tiers are not supported
            Log.info.msg(LOG_TAG, tblPrefix, ": Tiers not supported");
            return DUMMY_TIER_ARRAY;
        }
        String[] lifeProps =
                PropertyFile.getPropertyNamesArray(propPrefix + LIFE_INFIX);
        String[] grainProps =
                PropertyFile.getPropertyNamesArray(propPrefix + GRAIN_INFIX);
        String[] tblIntProps = PropertyFile.getPropertyNamesArray(propPrefix +
                                                                  TABLE_INTERVAL_INFIX);
        if (lifeProps.length == 0) {
            Log.err.msg(LOG_TAG, tblPrefix, ": No tiers configured");
            return DUMMY_TIER_ARRAY;
        }
        if (grainProps.length != lifeProps.length) {
            throw new IllegalStateException(
                    "property file mismatch: " +
                    "grains " + grainProps.length + " " +
                    "dataLifetimes " + lifeProps.length);
        }
        if (tblIntProps.length != lifeProps.length) {
            throw new IllegalStateException(
                    "property file mismatch: " +
                    "grains " + tblIntProps.length + " " +
                    "dataLifetimes " + lifeProps.length);
        }


        Tier[] tiers = new Tier[grainProps.length];
        long previousGrainMillis = 1L;
        for (int k = 0; k < grainProps.length; ++k) {
            String grainPropName = propPrefix + GRAIN_INFIX + k;
            String lifePropName = propPrefix + LIFE_INFIX + k;
            String tblIntPropName = propPrefix + TABLE_INTERVAL_INFIX + k;

            // Requires the k-th returned name to be exactly prefix.Grain.k, so the grain and
            // lifetime indices must run 0, 1, 2 and so on without gaps; table-interval names are
            // only counted.
            if (!grainProps[k].equals(grainPropName)) {
                throw new IllegalStateException("bad grain property: " +
                                                grainProps[k]);
            }
            if (!lifeProps[k].equals(lifePropName)) {
                throw new IllegalStateException("bad life property: " +
                                                lifeProps[k]);
            }

            String grainProp = PropertyFile.getString(grainPropName);
            if (grainProp == null) {
                throw new IllegalStateException("no grain property for tier " +
                                                k);
            }

            long grainMillis = new StringToTime(grainProp).getElapsed();

            String lifeProp = PropertyFile.getString(lifePropName);
            if (lifeProp == null) {
                throw new IllegalStateException("no lifetime property for tier " +
                                                k);
            }

            long lifeValue = new StringToTime(lifeProp).getElapsed();

            String tblIntProp = PropertyFile.getString(tblIntPropName);

            long tblIntValue = new StringToTime(tblIntProp).getElapsed();

            // Tier 0 is exempt because its grain is replaced by the global sampling grain.
            // Example: a grain of 60,000 and an interval of 3,600,000 pass.
            if (k != 0 && tblIntValue % grainMillis != 0) {
                throw new IllegalStateException("TableInterval at tier " + k +
                                                " is not a grain multiple");
            }

            // Example: a lifetime of 86,400,000 over an interval of 3,600,000 passes. A zero
            // interval makes this modulo throw ArithmeticException.
            if (lifeValue % tblIntValue != 0) {
                throw new IllegalStateException("DataLifetime at tier " + k +
                                                " is not a table interval multiple");
            }

            // Tier 1 is compared with the sampling grain stored for tier 0, not with tier 0's
            // Grain setting. With sampling 15,000, a grain of 300,000 passes and 20,000 fails.
            if (k != 0 && grainMillis % previousGrainMillis != 0) {
                throw new IllegalStateException("Grain at tier " + k +
                                                " is not a even multiple");
            }

            // Tier 0 takes the global sampling grain, and later tiers take their own setting.
            previousGrainMillis = (k == 0 ? configuredSamplingGrain : grainMillis);

            tiers[k] = new Tier(previousGrainMillis, lifeValue, tblIntValue);

                Log.info.msg(LOG_TAG, "tier ", k, " grainMillis ", grainMillis);
                Log.info.msg(LOG_TAG, "tier ", k, " dataLifeMillis ", lifeValue);
                Log.info.msg(LOG_TAG, "tier ", k, " tableIntervalMillis ",
                             tblIntValue);

        }

        return tiers;
    }

    synchronized TableMeta getManagedTable(long timeStamp,
                                           long sampleTimeMillis) throws
            SQLException {
        // A sample time of 0 means tier 0's grain, and this overload always creates a missing
        // table.
        if (sampleTimeMillis == 0) {
            sampleTimeMillis = _tiers[0].getGrainMillis();
        }
        return getManagedTable(timeStamp, sampleTimeMillis, true);
    }

    /**
     * Uses the first tier whose possible grains include the sample time. A missing table is built
     * around the timestamp: with a 3,600,000 interval, 7,250,000 is rounded down to 7,200,000 and
     * the inclusive end is 10,799,999.
     */
    synchronized TableMeta getManagedTable(long timestamp,
                                           long sampleTimeMillis,
                                           boolean create) throws SQLException {
        TableMeta meta = null;
        for (int i = 0; i < _tiers.length; ++i) {
            if (_tiers[i].getPossibleGrains().contains(new Long(
                    sampleTimeMillis))) {
                meta = _tiers[i].getTableMeta(timestamp);
                if (meta == null && create) {
                    long tableIntervalMillis =
                            _tiers[i].getTableIntervalMillis();
                    long startTime = Util.roundDown(timestamp,
                                                    tableIntervalMillis);
                    long endTime = startTime + tableIntervalMillis - 1;
                    long grainMillis = _tiers[i].getGrainMillis();

                    // Tier 0 tables can be queried at once, while coarser tiers start in state
                    // "Aggregate" until they are filled.
                    String state = (i == 0 ? "Queryable" :
                                    "Aggregate");

                    meta = addManagedTable(new TableMeta(this, _td, state, i,
                            startTime, endTime, grainMillis,
                            tableIntervalMillis));
                }
                // The search stops at the first matching tier even when it yields null, and the
                // null is only logged and returned.
                break;
            }
        }

        if (meta == null) {
            Log.warn.msg(LOG_TAG,
                         "Unable to get managed table for sampling range ",
                         sampleTimeMillis, " ms");
        }

        return meta;
    }

    /**
     * Rounds down timeStamp - 1, so a timestamp on a boundary gives the table that ends just
     * before it: with a 3,600,000 interval, 7,200,000 gives 3,600,000 through 7,199,999.
     */
    synchronized TableMeta createManagedTable(int tidx,long timeStamp) throws SQLException {
        Tier tier = _tiers[tidx];
        long startTime = Util.roundDown(timeStamp - 1, tier.getTableIntervalMillis());
        long endTime = startTime + tier.getTableIntervalMillis() - 1;
        _td.getPrefix();
        String state = (tidx == 0 ? "Queryable" :
                                    "Aggregate");
        return this.addManagedTable(new TableMeta(this,_td,state, tidx,
                startTime, endTime,tier.getGrainMillis(),tier.getTableIntervalMillis()));
    }

    synchronized List getQueryableMetas(long startTimeMillis,
                                        long endTimeMillis,
                                        long sampleTimeMillis) {
        // Picks the coarsest tier whose grain is at most the sample time, else tier 0. With grains
        // 15,000, 300,000 and 3,600,000, a sample time of 600,000 picks tier 1.
        int tierIdx = 0;
        for (int i = _tiers.length - 1; i >= 0; --i) {
            if (_tiers[i].getGrainMillis() <= sampleTimeMillis) {
                tierIdx = i;
                break;
            }
        }
        List metas = _getQueryableMetasRecursively(startTimeMillis, endTimeMillis,
                                                   tierIdx);

        _validateMetasContinuity(metas);

        Log.info.msg(LOG_TAG, "Queryable metas between ",
															new Date(startTimeMillis).toString(),
															"-",
															new Date(endTimeMillis).toString(),
															" = ", metas.toString());
        return metas;
    }

    /**
     * Only logs. A meta that starts at or before the previous accepted end is reported, and
     * currentTime is not moved past it.
     */
    private void _validateMetasContinuity(List metas) {
        Iterator it = metas.iterator();

        long currentTime = -1;

        while (it.hasNext()) {
            QueryMeta meta = (QueryMeta) it.next();

            if (currentTime < meta.getStartTime()) {
                currentTime = meta.getEndTime();
            } else {
                Log.warn.msg(LOG_TAG, "Overlaping query meta in ",
														metas.toString(), " at ",
														meta.toString());
            }
        }
    }

    // Gaps between the metas of a tier are filled from the next lower tier.
    private synchronized List _getQueryableMetasRecursively(long startTimeMillis,
        long endTimeMillis, int tierIdx) {
        List metas = _tiers[tierIdx].getQueryableMetasDuring(startTimeMillis,
                endTimeMillis);
        List result = new ArrayList();

        // The finest tier has nothing lower to fill gaps from, so its metas are returned as they
        // are.
        if (tierIdx == 0) {
            return _tiers[0].getQueryableMetasDuring(startTimeMillis,
                    endTimeMillis);

        } else {
            // currentTime is the first millisecond not yet covered. Any gap before a meta, and the
            // remainder after the last meta, is filled by recursing one tier lower over just that
            // range.
            long currentTime = startTimeMillis;
            for (int idx = 0; currentTime < endTimeMillis; ) {
                if (idx == metas.size()) {
                    if (currentTime < endTimeMillis) {
                        List fillers = _getQueryableMetasRecursively(
                                currentTime, endTimeMillis, tierIdx - 1);
                        result.addAll(fillers);
                    }
                    break;
                }

                TableMeta meta = ((TableMeta) metas.get(idx));
                if (currentTime < meta.getStartTime()) {
                    List fillers = _getQueryableMetasRecursively(currentTime,
                            meta.getStartTime() - 1, tierIdx - 1);
                    result.addAll(fillers);
                } else {
                    // A meta that starts before currentTime but does not contain it is logged and
                    // still used.
                    if (!meta.contains(currentTime)) {
                        Log.err.msg(LOG_TAG,
                                    "Potential problem " +
                                    "with recursive queryable meta " +
                                    "calculation");
                    }
                }

                // Only the aggregated part of such a table is used, cut back to a lower-tier
                // interval boundary. With a lower interval of 3,600,000 and an aggregate-till of
                // 10,000,000 this gives 7,199,999, and the rest comes from the lower tier.
                if (meta.isAggregating()) {
                    long aggTill =
                            Util.roundDown(meta.getAggregateTill() + 1,
                                           _tiers[tierIdx - 1].getTableIntervalMillis()) -
                            1;
                    result.add(new QueryMetaWrapper(meta, meta.getStartTime(),
                            aggTill));
                    currentTime = aggTill + 1;
                } else {
                    result.add(meta);
                    currentTime = meta.getEndTime() + 1;
                }
                idx++;
            }

            // Only the start is clipped to the requested range; the last meta may still end after
            // endTimeMillis.
            if (result.size() > 0) {
                QueryMeta meta = (QueryMeta) result.get(0);
                if (meta.getStartTime() < startTimeMillis) {
                    result.remove(0);
                    result.add(0,
                               new QueryMetaWrapper(meta, startTimeMillis,
                                                    meta.getEndTime()));
                }
            }
        }
        return result;
    }

    /**
     * The table and its indexes are created before the map is stored, so an SQL failure leaves no
     * stored map behind. getOrCreateID does not add a second row for a map that is already stored.
     */
    synchronized TableMeta addManagedTable(TableMeta tm) throws SQLException {
        String tblName = tm.getName();

        if (!_dm.tableExists(tblName, _td)) {
            _dm.createTable(tblName, tm.getTableDescriptor());
            _dm.createIndexes(tblName, tm.getTableDescriptor());
        }

        Map map = tm.toMap();

        int ID = _tableMeta.getOrCreateID(tm.toMap());

        Log.info.msg(LOG_TAG, "addManagedTable: ", tblName, " ID ", ID, " ",
                     Util.mapToString(map));
        _tiers[tm.getTierIndex()].addMeta(tm);
        return tm;
    }

    synchronized void removeManagedTable(TableMeta tm) throws SQLException {
        removeManagedTable(tm, true);
    }

    AggregationManager getAggregationManager() {
        return _aggMan;
    }

    /**
     * Takes the meta out of its tier, then deletes its stored map, then drops the table if asked;
     * a missing map is only logged.
     */
    private synchronized void removeManagedTable(TableMeta tm, boolean drop) throws
            SQLException {
        Map map = tm.toMap();
        _tiers[tm.getTierIndex()].removeMeta(tm);

        int ID = _tableMeta.removeMap(map);

        if (ID < 0) {
            Log.warn.msg(LOG_TAG, "removeManagedTable: no ID: ",
                         Util.mapToString(map));
        }
        if (drop) {
            _dm.dropTable(tm.getName());
        }
    }

    /**
     * Returns the internal array itself, so callers share it with this manager.
     */
    synchronized Tier[] getTiers() {
        return _tiers;
    }

    TableDescriptor getTableDescriptor() {
        return _td;
    }

    /**
     * oldMap must be the map as it was stored before the meta changed, since that is what gets
     * removed before the new map is stored.
     */
    synchronized void updateMeta(Map oldMap, TableMeta meta) throws
            SQLException {
        _tableMeta.removeMap(oldMap);
        _tableMeta.getOrCreateID(meta.toMap());
    }

    /**
     * An index past the last tier falls back to tier 0's grain with a warning; a negative index
     * throws ArrayIndexOutOfBoundsException.
     */
    public long getTierGrain(int tier) {
        if (tier < _tiers.length) {
            return _tiers[tier].getGrainMillis();
        } else {
            Log.warn.msg(LOG_TAG, "Invalid tier index " + tier);
            return _tiers[0].getGrainMillis();
        }
    }

}
