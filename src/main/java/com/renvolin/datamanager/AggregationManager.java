/*
 * Aggregates time-partitioned metric tables from each tier into the next, coarser tier, with one
 * manager per prefix. Each round of dispatch does one of two things. If it is inside the
 * integrated-export window, it exports. Otherwise it walks the tiers from index 0 upward through
 * aggregateAndPurge. That method creates next-tier tables, aggregates one work interval of
 * lower-tier rows at a time, advances the aggregateTill mark and moves metas through queryable,
 * aggregating, purgeable and purged states. Every state change goes through setState, which
 * persists it through the TableManager. checkTierIntegrity repairs states before the first round
 * is queued, and each round re-enqueues a placeholder task so rounds keep coming.
 */
package com.renvolin.datamanager;

import com.renvolin.dataexport.ExportManager;
import com.renvolin.dataexport.ExportWork;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.util.Counter;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances are built only through getInstance, one per prefix, and the prefix is handed to the
 * DispatchQueue constructor.
 */
class AggregationManager extends DispatchQueue {
    static final String LOG_TAG = "AggregationManager";
    /**
     * Maps each prefix string to its single AggregationManager and is filled lazily by
     * getInstance.
     */
    private static final HashMap _instanceMap = new HashMap();
    /**
     * Formats averages with two decimals and no forced integer digit, so 7.5 prints as "7.50" and
     * 0.5 as ".50".
     */
    private static DecimalFormat df = new DecimalFormat("###.00");
    /**
     * Off by default. When false, the constructor skips the integrity check and enqueues no task,
     * so no round ever runs.
     */
    static boolean AGGREGATION_ON = PropertyFile.getBoolean("AggregationManager.AggregationOn", false);
    /**
     * Counts lower-tier table intervals added to one interval before a next-tier table is created
     * or a chunk is aggregated. With the default 1 and one-hour lower tables, the wait is two
     * hours.
     */
    private static final int AGGREGATION_START_DELAY = PropertyFile.getInt("AggregationManager.AggregateStartDelay", 1);
    /**
     * A negative value, the default, makes the constructor derive the pause between rounds from
     * tier 0's table interval.
     */
    private static final int AGGREGATE_TASK_INTERLEAVE_SECS = PropertyFile.getInt("AggregationManager.AggregateTaskInterleaveSecs", -1);
    /**
     * Divides both the derived pause and the lower tier's table interval that sets each
     * aggregation chunk, so it must not be zero.
     */
    private static final int AGGREGATE_INTERVAL_DIVIDER = PropertyFile.getInt("AggregationManager.AggregateIntervalDivider", 1);
    // is data exported after aggregation?
    private static final boolean AGGREGATED_EXPORT = PropertyFile.getBoolean("AggregationManager.AggregatedExport", false);
    // is export on the fly?
    private static final boolean INTEGRATED_EXPORT = PropertyFile.getBoolean("AggregationManager.IntegratedExport", false);
    /**
     * Shared column descriptor given to every aggregation query; its single meta class is attached
     * in the static block.
     */
    private static final ColumnDescriptor _aggColDesc = new ColumnDescriptor();
    // we pause after every INSERT_UNITS inserted records
    private static final int INSERT_UNITS = PropertyFile.getInt("AggregationManager.InsertUnits", 1000);
    /**
     * Seconds slept after each INSERT_UNITS rows during insertion; zero or less turns pausing off.
     */
    private static final int INSERT_DELAY_SECS = PropertyFile.getInt("AggregationManager.InsertDelayInSecs", 1);
    /**
     * Defaults to config/export.xml under the property home directory.
     */
    private static final String EXPORT_CONFIG_FILE = PropertyFile.getString("AggregationManager.ExportConfig",
            PropertyFile.getHome() + File.separator +
            "config" + File.separator + "export.xml");
    /**
     * Loaded by the constructor only when one export mode is on; otherwise it stays null and the
     * export branches guarded by those flags are not entered.
     */
    private static ExportWork EXPORT_WORK;
    /**
     * An aggregating meta whose error count exceeds this is skipped. A lower meta whose count
     * reaches it no longer blocks its target.
     */
    private static final int MAX_ERROR_RETRY = 3;
    /**
     * These export window settings are read once per instance and passed unchanged to
     * IntegratedExporter.export on each round.
     */
    private final int _exportStartHour = PropertyFile.getInt("AggregationManager.ExportDataStartHour");
    private final int _exportEndHour = PropertyFile.getInt("AggregationManager.ExportDataEndHour");
    /**
     * Hour settings are turned into milliseconds, so a range of 24 hours becomes 86,400,000.
     */
    private final long _exportRange = PropertyFile.getInt("AggregationManager.ExportDataSetRangeInHour") * 3600000L;
    private final long _exportUnitInterval = PropertyFile.getInt("AggregationManager.ExportDataSetIntervalInHour") * 3600000L;
    private final long _exportUnitDelay = PropertyFile.getInt("AggregationManager.ExportDataSetDelay");
    private final int _exportIntervalStart = PropertyFile.getInt("AggregationManager.ExportStartTime");
    private final int _exportIntervalEnd = PropertyFile.getInt("AggregationManager.ExportEndTime");
    private boolean _trace = PropertyFile.getBoolean("AggregationManager.Trace", false);

    static {
        // Attaches a single meta class named Sum to the shared column descriptor before any
        // instance can query with it.
        MetaClass sumMetaClass = new MetaClass("Sum", "", "sum", "",
                "", "", "", false, "", "");
        _aggColDesc.setMetaClasses(new MetaClass[]{sumMetaClass});
    }

    /**
     * The tm argument is used only on the first call for a prefix; later calls return the instance
     * already bound to the first TableManager.
     */
    static AggregationManager getInstance(String prefix, TableManager tm) {
        AggregationManager aggMan = (AggregationManager) _instanceMap.get(prefix);
        if (aggMan == null) {
            aggMan = new AggregationManager(prefix, tm);
            _instanceMap.put(prefix, aggMan);
        }
        return aggMan;
    }
    private final TableManager _tm;
    private final long[] _nextMetaCheckTime;
    private long _aggregateTaskInterleaveSecs;
    private Tier _integratedExportTier;

    private AggregationManager(String prefix, TableManager tm) {
        super(prefix);
        _tm = tm;
        final Tier[] tiers = _tm.getTiers();
        _nextMetaCheckTime = new long[tiers.length];
        // The field holds milliseconds and is passed straight to Thread.sleep. A tier-0 interval
        // of 3,600,000 ms, divider 1 and 3 tiers give 1,200,000 ms; a setting of 30 gives 30,000
        // ms.
        _aggregateTaskInterleaveSecs = AGGREGATE_TASK_INTERLEAVE_SECS < 0 ? tiers[0].getTableIntervalMillis() / AGGREGATE_INTERVAL_DIVIDER / tiers.length : AGGREGATE_TASK_INTERLEAVE_SECS * 1000L;
        if (AGGREGATION_ON) {
            // Runs before the first task is queued, so the first round sees the repaired states.
            checkTierIntegrity();
            // Starts the loop; dispatch enqueues the same task again after every round.
            enqueue(_dummyTask);
            // The two export modes exclude each other, and enabling both makes construction fail.
            if (INTEGRATED_EXPORT && AGGREGATED_EXPORT) {
                throw new IllegalArgumentException("Cannot turn integrated export and aggregated export on at the same time");
            }
            if (INTEGRATED_EXPORT || AGGREGATED_EXPORT) {
                try {
                    // A load failure is logged and rethrown unchecked, so the instance is never
                    // returned.
                    EXPORT_WORK = ExportManager.loadWork(EXPORT_CONFIG_FILE);
                } catch (Exception e) {
                    Log.err.recordException(e, "Exception while loading export configuration from " + EXPORT_CONFIG_FILE);
                    throw new RuntimeException(e);
                }
            }
            if (INTEGRATED_EXPORT) {
                // If several tiers share the export grain, the last one wins; if none matches,
                // construction fails.
                for (int i = 0; i < tiers.length; i++) {
                    if (tiers[i].getGrainMillis() == EXPORT_WORK.getDataGrain()) {
                        _integratedExportTier = tiers[i];
                    }
                }
                if (_integratedExportTier == null) {
                    throw new IllegalArgumentException("Cannot find export tier with datagrain " + EXPORT_WORK.getDataGrain() + " for integrated export. Check your export config " + EXPORT_CONFIG_FILE);
                }
            }
        }
    }

    /**
     * Visits tiers from the highest to the lowest and fixes stored states that cannot be trusted
     * after a restart. It resolves unknown states, purges aggregating tables past their data life,
     * and marks queryable tables purged or purgeable depending on data life and on whether the
     * next tier has already covered them.
     */
    public void checkTierIntegrity() {
        Tier[] tiers = _tm.getTiers();
        long now = System.currentTimeMillis();
        int n = tiers.length;
        for (int tierIdx = n - 1; tierIdx >= 0; tierIdx--) {
            // Works on a copy because removeMeta below changes the tier's own list during the
            // loop.
            List metas = new ArrayList(tiers[tierIdx].getTableMetas());
            int metaN = metas.size();
            for (int metaIdx = 0; metaIdx < metaN; metaIdx++) {
                TableMeta meta = (TableMeta) metas.get(metaIdx);
                // Unknown metas take their state from their neighbours. For example, with
                // [unknown, purgeable] the first meta becomes queryable; with [queryable, unknown,
                // purgeable] it becomes queryable; with [purgeable, unknown, purgeable] it becomes
                // purgeable. An unknown meta in the last position becomes queryable. The previous
                // meta has already been resolved because the loop runs forward.
                if (meta.isUnknownState()) {
                    if (metaIdx != metaN - 1) {
                        TableMeta nextMeta = (TableMeta) metas.get(metaIdx + 1);
                        if (nextMeta.isQueryable() || nextMeta.isPurged()) {
                            // meta should be set to same as nextMeta
                            setState(meta, nextMeta.getState());
                        } else if (nextMeta.isPurgeable()) {
                            if (metaIdx == 0 || ((TableMeta) metas.get(metaIdx - 1)).isQueryable()) {
                                // first meta or previous meta is queryable
                                setState(meta, "Queryable");
                            } else {
                                setState(meta, "Purgeable");
                            }
                        } else {
                            // nextMeta is another unknown
                            setState(meta, "Queryable");
                        }
                    } else {
                        setState(meta, "Queryable");
                    }
                }
                // State set just above is seen here, so a meta resolved from unknown is checked in
                // the same pass.
                if (meta.isAggregating()) {
                    {
                        // For example, a table ending at 10:00 with a 24-hour data life is past
                        // its life after 10:00 the next day.
                        boolean datalifeExceeded = meta.getEndTime() + tiers[tierIdx].getDataLifeMillis() < now;
                        if (datalifeExceeded) {
                            // data life exceeded, so we purge aggregating table
                            final String compName = "AggregationManager";
                            Log.info.msg(compName, "Purging aggregating table ", meta.getName(), " since datalife exceeded");
                            setState(meta, "Purged");
                            tiers[tierIdx].removeMeta(meta);
                        } else {
                            if (meta.getAggregateTill() < meta.getEndTime() && meta.getAggregateTill() != 0) {
                                // partially aggregated meta is left as is
                            }
                        }
                    }
                } else if (meta.isQueryable()) {
                    {
                        boolean datalifeExceeded = meta.getEndTime() + tiers[tierIdx].getDataLifeMillis() < now;
                        if (tierIdx == n - 1) {
                            // the last tier is not aggregated anymore
                            if (datalifeExceeded) {
                                // so is out of data life, we can safely purge
                                final String compName = "AggregationManager";
                                Log.info.msg(compName, "Purging highest tier table ", meta.getName(), " since datalife exceeded");
                                setState(meta, "Purged");
                            }
                        } else {
                            Tier nextTier = tiers[tierIdx + 1];
                            // The table's end is rounded down to the next tier's grain, and the
                            // next tier's table interval is added. For example, an end of
                            // 10:59:59.999 with a one-hour grain gives 10:00, and with a one-day
                            // interval the data can no longer be aggregated after 10:00 the next
                            // day.
                            long higherStartTime = Util.roundDown(meta.getEndTime(), nextTier.getGrainMillis());
                            boolean willNotBeAggregated = higherStartTime + nextTier.getTableIntervalMillis() < now;
                            if (datalifeExceeded && willNotBeAggregated) {
                                // so is out of data life, we can safely purge
                                final String compName = "AggregationManager";
                                Log.info.msg(compName, "Purging table ", meta.getName(), " since datalife exceeded and will not be aggregated");
                                setState(meta, "Purged");
                            } else {
                                // set as purgeable only if aggregation is completed
                                TableMeta aggregateTo = nextTier.getTableMeta(meta.getStartTime());
                                if (aggregateTo != null && aggregateTo.isQueryable()) {
                                    // completed?
                                    if (aggregateTo.getEndTime() >= meta.getEndTime()) {
                                        setState(meta, "Purgeable");
                                    }
                                }
                            }
                        }
                    }
                } else if (meta.isPurged()) {
                    // purged metas need no check
                }
            }
        }
    }

    /*
     * Deletes the rows of the meta's table that start after its last
     * aggregated time, dropping partially written aggregation data.
     */
    public void checkAndTruncate(TableMeta meta) {
        // Rows with start_ts at or above aggregateTill + 1 are deleted, so a chunk that was written
        // but not yet recorded in aggregateTill is removed before it is written again. With
        // aggregateTill 3,599,999 the bound is 3,600,000 and rows from 3,600,000 on are deleted.
        // With aggregateTill 0 every row from 1 on is deleted.
        StringBuffer deleteStmt = new StringBuffer("DELETE FROM ");
        deleteStmt.append(DataManager.enquoteName(meta.getName()));
        deleteStmt.append(" WHERE ");
        deleteStmt.append("start_ts");
        deleteStmt.append(">=?");
        // Any failure inside the statement block is rethrown unchecked. aggregate catches it as a
        // Throwable and raises the meta's error count.
        long aggregateTill = meta.getAggregateTill() + 1;
        Connection con;
        ConnectionPool pool = null;
        try {
            // The pool is fetched first so the finally block below can release the connection
            // whether the delete succeeds or fails.
            pool = DataManager.getInstance().getConnectionPool();
            con = pool.allocate("AggregationManager");
            try {
                PreparedStatement stmt = con.prepareStatement(deleteStmt.toString());
                try {
                    stmt.setLong(1, aggregateTill);
                    stmt.executeUpdate();
                } finally {
                    stmt.close();
                }
            } catch (Exception e) {
                Log.err.msg("AggregationManager", "Cannot truncate aggregated data overhead");
                Log.err.recordException(e, "AggregationManager");
                throw new RuntimeException(e);
            } finally {
                pool.release(con, "AggregationManager");
            }
        } catch (SQLException e) {
            Log.err.msg("AggregationManager", "Cannot truncate aggregated data overhead");
            Log.err.recordException(e, "AggregationManager");
        }
    }

    /*
     * create an aggregation table in the next tier if it is time and
     * register meta to be aggregated into it.
     * @return true if the aggregation exists or was created.
     */
    private boolean _createAggregationIfNecessary(TableMeta meta, Tier currentTier, Tier nextTier, int nextTierIdx, long timeReference) {
        boolean created = false;
        // The next-tier table starts at the reference time rounded down to that tier's table
        // interval. For example, 02:30 on a day with one-day tables gives 00:00 that day.
        long nextTierStartTime = Util.roundDown(timeReference, nextTier.getTableIntervalMillis());
        TableMeta nextTierMeta = nextTier.getTableMeta(timeReference);
        if (nextTierMeta == null) {
            // The table is created only once its start plus (1 + delay) current-tier intervals has
            // passed. With a 00:00 start, one-hour lower tables and a delay of 1, creation waits
            // until 02:00.
            if (nextTierStartTime + (1 + AGGREGATION_START_DELAY) * currentTier.getTableIntervalMillis() < System.currentTimeMillis()) {
                // the table covers (start time, start time + table interval - 1)
                long nextTierEndTime = nextTierStartTime + nextTier.getTableIntervalMillis() - 1;
                TableDescriptor td = meta.getTableDescriptor();
                // The new meta is created in the aggregating state with the next tier's grain and
                // interval, spanning its start to its start plus interval minus 1.
                nextTierMeta = new TableMeta(_tm, td, "Aggregate", nextTierIdx, nextTierStartTime, nextTierEndTime, nextTier.getGrainMillis(), nextTier.getTableIntervalMillis());
                try {
                    _tm.addManagedTable(nextTierMeta);
                    created = true;
                    // Clearing the stored exception after a success lets the next failure be
                    // logged in full even if it has the same error code.
                    if (_lastException != null) {
                        Log.info.msg(LOG_TAG, "Recover from exception: " + _lastException.getMessage());
                    }
                    _lastException = null;
                    Log.info.msg(LOG_TAG, "Create aggregation ", nextTierMeta.toString(), " for ", meta.toString());
                } catch (SQLException e) {
                    // created stays false, so the caller does not mark the meta checked and the
                    // creation is tried again next round.
                    handleSQLException(e, "Cannot create aggregation " + nextTierMeta.toString() + " for " + meta.toString() + ": " + e.getMessage());
                }
            }
        } else {
            Log.info.msg(LOG_TAG, "Meta ", nextTierMeta.getName(), " exists");
            created = true;
        }
        // aggregateAndPurge marks the meta checked once this returns true, so it is not offered
        // again while that flag stays set.
        if (nextTierMeta != null) {
            // When it is still too early, nextTierMeta is null and the lower meta is not queued;
            // it is offered again next round.
            nextTierMeta.getToAggregate().add(meta);
        }
        return created;
    }
    // store last exception to prevent log repeating same exception
    private SQLException _lastException;

    /**
     * The message is always logged at info level. The full exception is recorded only when there
     * is no earlier one or the error code differs, so one repeating failure gives one stack trace.
     */
    private void handleSQLException(SQLException e, String message) {
        if (message != null) {
            Log.info.msg(LOG_TAG, message);
        }
        if (_lastException == null || _lastException.getErrorCode() != e.getErrorCode()) {
            Log.err.recordException(e, LOG_TAG);
            _lastException = e;
        }
    }

    /**
     * Takes the old map before changing the state so updateMeta can match the stored record. If
     * the update fails, the in-memory meta keeps the new state and false is returned.
     */
    public boolean setState(TableMeta meta, String state) {
        try {
            Log.info.msg(LOG_TAG, "Setting state of " + meta + " to " + state);
            Map m = meta.toMap();
            meta.setState(state);
            _tm.updateMeta(m, meta);
            return true;
        } catch (SQLException e) {
            Log.err.msg(LOG_TAG, "Cannot set state of meta ", meta.toString(), " to ", state);
            Log.err.recordException(e, LOG_TAG);
            return false;
        }
    }

    public TableManager getTableManager() {
        return _tm;
    }

    // placeholder task that keeps the dispatch loop running
    private Task _dummyTask = new Task() {

        public void doTask() {
        }
    };

    /*
     * Runs one round of integrated export or aggregation and purge,
     * then enqueues the next round.
     */
    protected void dispatch(Object o) {
        try {
            // A new exporter is built each round, even when integrated export is off.
            IntegratedExporter exporter = new IntegratedExporter(this, EXPORT_WORK);
            long start = System.currentTimeMillis();
            new Date(start);
            boolean exporting = false;
            if (INTEGRATED_EXPORT) {
                // A true result means an export ran this round, so aggregation and purging are
                // skipped until a later round.
                exporting = exporter.export(_integratedExportTier, _exportStartHour, _exportEndHour, _exportIntervalStart, _exportIntervalEnd, _exportRange, _exportUnitInterval, _exportUnitDelay);
            }
            if (!exporting) {
                // we are not doing integrated export, or we are not in the 
                // exporting time window, do normal aggregate and  purging
                long rowProcessed = aggregateAndPurge(0, Long.MAX_VALUE, AGGREGATION_ON, true);
                // Zero rows means a chunk was queried but empty, and the loop sleeps a tenth of
                // the pause: with 1,200,000 ms that is 120,000 ms. Long.MIN_VALUE (nothing to do)
                // and -1 (error) sleep the full pause.
                if (rowProcessed == 0) {
                    Thread.sleep(_aggregateTaskInterleaveSecs / 10);
                } else {
                    Thread.sleep(_aggregateTaskInterleaveSecs);
                }
            } else {
                Thread.sleep(_aggregateTaskInterleaveSecs);
            }
        } catch (InterruptedException e) {
            Log.err.recordException(e, "AggregationManager");
        } catch (Throwable e) {
            Log.err.recordException(e, "AggregationManager");
        } finally {
            // Runs even after an exception, so one failing round never stops later rounds.
            enqueue(_dummyTask);
        }
    }

    /**
     * In each tier, metas overlapping the range are reset. Tier-0 metas are kept, those not
     * queryable become queryable again, and every meta of higher tiers is purged.
     */
    public void resetMetas(final TableManager tm, final long startTime, final long endTime) {
        Tier[] tiers = tm.getTiers();
        for (int i = 0; i < tiers.length; i++) {
            Tier t = tiers[i];
            List metas = t.getMetasDuring(startTime, endTime);
            Iterator it = metas.iterator();
            while (it.hasNext()) {
                TableMeta meta = (TableMeta) it.next();
                // Tier 0 holds the source data, so its metas are kept and only made queryable
                // again.
                if (i == 0) {
                    if (!meta.isQueryable()) {
                        setState(meta, "Queryable");
                    }
                } else {
                    // Drops each higher-tier table whatever its state, so it can be aggregated
                    // again from tier 0.
                    purge(meta);
                }
            }
        }
    }

    /*
     * @param start
     * @param end
     * @param aggregate true if aggregation should be done
     * @param purge
     * @return number of rows processed, Long.MIN_VALUE if nothing needs to be processed.
     * Then -1 if some problem happened
     */
    public long aggregateAndPurge(long start, long end, boolean aggregate, boolean purge) {
        // Tiers are tried from index 0 upward, and the first result other than Long.MIN_VALUE ends
        // the call. For example, if tier 0 has nothing to do and tier 1 aggregates 500 rows, 500
        // is returned and tier 2 is not visited. At most one chunk is aggregated per call.
        int n = _tm.getTiers().length;
        for (int i = 0; i < n; i++) {
            long rowProcessed = aggregateAndPurge(start, end, i, aggregate, purge);
            if (rowProcessed != Long.MIN_VALUE) {
                return rowProcessed;
            }
        }
        return Long.MIN_VALUE;
    }

    /*
     * @param start
     * @param end
     * @param tierIdx tier index for which aggregation is done
     * @param aggregate true if aggregation should be done
     * @param purge true if old data need to be purged
     */
    public long aggregateAndPurge(long start, long end, int tierIdx, boolean aggregate, boolean purge) {
        Tier[] tiers = _tm.getTiers();
        Tier targetTier = tiers[tierIdx];
        List metas = targetTier.getMetasDuring(start, end);
        long now = System.currentTimeMillis();
        int metaN = metas.size();
        for (int metaIdx = 0; metaIdx < metaN; metaIdx++) {
            TableMeta meta = (TableMeta) metas.get(metaIdx);
            // Only metas that are both queryable and rolled are offered for aggregation or checked
            // for data life.
            if (meta.isQueryable() && meta.isRolled()) {
                if (tierIdx != tiers.length - 1) {
                    // it is not the highest tier, we aggregate if it is not done yet
                    final Tier nextTier = tiers[tierIdx + 1];
                    // The meta is purged instead of aggregated when its data is already older than
                    // the next tier keeps.
                    if (meta.isOverDataLife(nextTier.getDataLifeMillis())) {
                        Log.warn.msg("AggregationManager", "Purging " + meta + " since older than next tier data life ");
                        setState(meta, "Purged");
                    } else {
                        // The checked flag stops the meta being offered again once every needed
                        // next-tier table exists.
                        if (aggregate && !meta.isChecked()) {
                            boolean ready = true;
                            if (meta.getTableInterval() < nextTier.getTableIntervalMillis()) {
                                // most table will be this case. meta table is smaller than the next tier
                                // table and maps to just one table in next tier
                                ready = _createAggregationIfNecessary(meta, targetTier, nextTier, tierIdx + 1, meta.getStartTime());
                            } else {
                                // the table interval of this meta is larger than the interval to its next tier
                                Log.info.msg("AggregationManager", "Encounter legacy table. Generating aggregation for it in next tier");
                                // The loop starts at the meta's end rounded down to the next
                                // tier's data life and steps by the next tier's table interval.
                                // For example, with data life 100, interval 10, start 120 and end
                                // 159, it tries 100, 110, 120, 130, 140 and 150. It skips 100 and
                                // 110, so only four tables are created. ready stays true only if
                                // each of those calls succeeds.
                                long nextTierMin = Util.roundDown(meta.getEndTime(), nextTier.getDataLifeMillis());
                                for (long time = nextTierMin; time < meta.getEndTime(); time += nextTier.getTableIntervalMillis()) {
                                    if (time >= meta.getStartTime()) {
                                        ready &= _createAggregationIfNecessary(meta, targetTier, nextTier, tierIdx + 1, time);
                                    }
                                }
                            }
                            if (ready) {
                                meta.setChecked(true);
                            }
                        }
                    }
                } else {
                    // it is the highest tier, we purge it if it exceeds data life
                    if (meta.isOverDataLife(targetTier.getDataLifeMillis())) {
                        setState(meta, "Purged");
                    }
                }
            } else if (meta.isAggregating()) {
                // An aggregating meta is fed by the tier below. The control delay is (delay + 1)
                // lower-tier intervals, which is two hours for one-hour tables and a delay of 1.
                Tier lowerTier = tiers[tierIdx - 1];
                final long controlDelay = (AGGREGATION_START_DELAY + 1) * lowerTier.getTableIntervalMillis();
                // An expired aggregating table is purged along with each lower meta that ends
                // inside it.
                if (meta.isOverDataLife(targetTier.getDataLifeMillis())) {
                    Log.warn.msg("AggregationManager", "Aggregating table meta ", meta.getName(), " out of data life. Mark as purged anyway");
                    List lowerMetas = lowerTier.getMetasDuring(meta.getStartTime(), meta.getEndTime());
                    Iterator metaIt = lowerMetas.iterator();
                    while (metaIt.hasNext()) {
                        TableMeta lowerMeta = (TableMeta) metaIt.next();
                        if (lowerMeta.getEndTime() <= meta.getEndTime()) {
                            Log.info.msg("AggregationManager", "Purging lower tier meta ", lowerMeta.getName());
                            setState(lowerMeta, "Purged");
                        }
                    }
                    setState(meta, "Purged");
                } else {
                    if (!meta.isChecked()) {
                        // A count above 3, meaning four or more failures, marks the meta checked
                        // so later rounds skip it.
                        if (meta.getErrorCount() > MAX_ERROR_RETRY) {
                            // we skip the meta if it caused more than MAX_ERROR_RETRY errors
                            Log.warn.msg("AggregationManager", "Ignoring problematic meta " + meta.getName());
                            meta.setChecked(true);
                        } else {
                            // aggregate once the data to aggregate is older than the control delay
                            if (Math.max(meta.getStartTime(), meta.getAggregateTill() + 1) < now - controlDelay && aggregate) {
                                long rowProcessed = aggregate(meta);
                                // Once aggregateTill reaches the end, the target becomes queryable
                                // and each lower meta it fully covers becomes purgeable.
                                if (meta.getAggregateTill() == meta.getEndTime()) {
                                    setState(meta, "Queryable");
                                    List lowerMetas = lowerTier.getMetasDuring(meta.getStartTime(), meta.getEndTime());
                                    Iterator metaIt = lowerMetas.iterator();
                                    while (metaIt.hasNext()) {
                                        TableMeta lowerMeta = (TableMeta) metaIt.next();
                                        if (lowerMeta.getEndTime() <= meta.getAggregateTill()) {
                                            Log.info.msg("AggregationManager", "Setting lower meta ", lowerMeta.getName(), " purgeable");
                                            setState(lowerMeta, "Purgeable");
                                        }
                                    }
                                }
                                // A chunk that processed rows, or failed with -1, ends the scan. A
                                // wait result lets the scan move on to the next meta.
                                if (rowProcessed != Long.MIN_VALUE) {
                                    return rowProcessed;
                                }
                            }
                        }
                    }
                }
            } else if (meta.isPurgeable()) {
                if (meta.isOverDataLife(targetTier.getDataLifeMillis())) {
                    // we purge only if data is over life
                    setState(meta, "Purged");
                }
            } else if (meta.isPurged() && purge) {
                // Only metas already in the purged state have their tables dropped here, and only
                // when purging is requested.
                purge(meta);
            }
        }
        return Long.MIN_VALUE;
    }

    /*
     * Aggregate table the target meta from its lower tier metas
     * into targetMeta
     */
    private long aggregate(TableMeta targetMeta) {
        // Aggregates at most one work interval per call, starting where the last call stopped. It
        // returns the rows inserted, Long.MIN_VALUE when it must wait, or -1 on an invalid state
        // or an error.
        Log.info.msg("AggregationManager", "Aggregating ", targetMeta.toString(), " todos = ", targetMeta.getToAggregate().toString());
        long rowProcessed = Long.MIN_VALUE;
        MetricInsertAdaptor insertAdaptor = null;
        MetricQueryAdaptor qa = null;
        try {
            // Rows above aggregateTill from an interrupted earlier chunk are deleted first so they
            // are not inserted twice.
            checkAndTruncate(targetMeta);
            long startTime = Math.max(targetMeta.getStartTime(), targetMeta.getAggregateTill() + 1);
            boolean needAggregate = false;
            Iterator metaIt = targetMeta.getToAggregate().iterator();
            while (metaIt.hasNext()) {
                TableMeta lowerMeta = (TableMeta) metaIt.next();
                if (lowerMeta.isAggregating() && lowerMeta.getErrorCount() < MAX_ERROR_RETRY) {
                    Log.info.msg("AggregationManager", "Waiting for " + lowerMeta + " to be aggregated");
                    return Long.MIN_VALUE;
                } else if (!lowerMeta.isQueryable()) {
                    Log.info.msg("AggregationManager", "Invalid state for lower meta");
                    return -1;
                } else if (lowerMeta.isBefore(startTime)) {
                    // removed from aggregation list
                    metaIt.remove();
                } else {
                    if (lowerMeta.contains(startTime)) {
                        needAggregate = true;
                        break;
                    } else if (lowerMeta.isAfter(startTime)) {
                        needAggregate = true;
                        startTime = lowerMeta.getStartTime();
                        break;
                    }
                }
            }
            // The target must sit in tier 1 or above, since its source is the tier just below.
            Tier lowerTier = _tm.getTiers()[targetMeta.getTierIndex() - 1];
            // For example, one-hour lower tables and divider 1 give 3,600,000 ms per call.
            final long workInterval = lowerTier.getTableIntervalMillis() / AGGREGATE_INTERVAL_DIVIDER;
            long endTime = 0;
            ResultData rd = null;
            // Taken before aggregateTill and totals change, so the updateMeta below can find the
            // stored record.
            Map oldMap = targetMeta.toMap();
            if (!needAggregate) {
                boolean hasQueryable = false;
                metaIt = lowerTier.getMetasDuring(startTime, targetMeta.getEndTime()).iterator();
                while (metaIt.hasNext()) {
                    TableMeta meta = (TableMeta) metaIt.next();
                    if (meta.isAggregating() || meta.isQueryable()) {
                        hasQueryable = true;
                    }
                }
                // The meta waits while the lower tier still has live metas in the range, or while
                // its own end has not yet passed. Otherwise it is closed by moving aggregateTill
                // to its end.
                if (hasQueryable || targetMeta.getEndTime() >= System.currentTimeMillis()) {
                    Log.info.msg("AggregationManager", "Waiting for meta to be added to todo list");
                    return Long.MIN_VALUE;
                } else {
                    Log.info.msg(LOG_TAG, "Nothing to be done for ", targetMeta.toString(), " last aggregate till=", new Date(targetMeta.getAggregateTill()).toString());
                    targetMeta.setAggregateTill(targetMeta.getEndTime());
                }
            } else {
                // endTime is exclusive. For a target ending at 23:59:59.999 and a chunk starting
                // at 23:00 with one-hour work, endTime is 24:00, which equals end + 1.
                endTime = Math.min(targetMeta.getEndTime() + 1, startTime + workInterval);
                long sampleTimeMillis = lowerTier.getGrainMillis();

                long now = System.currentTimeMillis();
                Log.info.msg(LOG_TAG, "Aggregating ", targetMeta.toString(), " from time ", new Date(startTime).toString(), new Date(endTime - 1).toString(), ". Free heap size ", String.valueOf(Runtime.getRuntime().freeMemory()));

                DataAdaptorFactory factory = DataAdaptorFactory.getInstance();
                qa = factory.getMetricQueryAdaptor(startTime, endTime, _aggColDesc, sampleTimeMillis);
                ((MetricQueryAdaptorImpl) qa).setDoingAggregation(true);
                // The chunk length minus 1 is rounded up by the target grain and then divided into
                // buckets. A one-hour chunk at a 300,000 ms grain, rounding to 3,600,000, gives 12
                // buckets.
                long range = Util.roundUp(endTime - startTime - 1, targetMeta.getGrainMillis());
                int buckets = (int) (range / targetMeta.getGrainMillis());
                Log.info.msg(LOG_TAG, "Bucket used: ", buckets);
                qa.setAggregation(13, buckets);
                qa.setAggregation(9);
                qa.setAggregation(14);
                qa.setAggregation(15);
                rd = qa.query(targetMeta.getName());
                // A null result leaves aggregateTill unchanged and returns Long.MIN_VALUE, so the
                // same chunk is retried on a later round.
                if (rd != null) {
                    Log.info.msg(LOG_TAG, "Query timetime: ", String.valueOf((System.currentTimeMillis() - now) / 1000), " secs. Result ", String.valueOf(rd.rowCount()), " rows. Free heap size ", String.valueOf(Runtime.getRuntime().freeMemory()));

                    now = System.currentTimeMillis();
                    insertAdaptor = factory.getMetricInsertAdaptor(targetMeta.getName(), (int) (targetMeta.getGrainMillis() / 1000));
                    Counter metricSampleCount = new Counter();
                    Counter metricRowCount = new Counter();
                    for (int i = 0; i < rd.rowCount(); i++) {
                        Cell[] cells = rd.getRowData(i);
                        AbstractAggregator sample = (AbstractAggregator) cells[0];
                        // A zero-count row is logged and skipped, but it is still counted by
                        // rd.rowCount in the totals below.
                        if (sample.getCount() > 0) {
                            // we should not have any rows with count == 0, otherwise
                            // the following min and max would be meaningless
                            String[] keys = rd.getRowKeys(i);
                            // The row keys are read as timestamp, entity id, abstract id and
                            // concrete id. A parse failure is caught below and raises the meta's
                            // error count.
                            long timeStamp = Long.parseLong(keys[0]);
                            int meID = Integer.parseInt(keys[1]);
                            int abstractID = Integer.parseInt(keys[2]);
                            int concreteID = Integer.parseInt(keys[3]);
                            insertAdaptor.setManagedEntityID(meID);
                            String metric = insertAdaptor.getTypeForId(abstractID);
                            metricSampleCount.count(metric, sample.getCount());
                            metricRowCount.count(metric);
                            // The minimum and maximum are narrowed to int before insertion.
                            insertAdaptor.insertAggregatedMetric(timeStamp, abstractID, concreteID, sample.longValue(),
                                    (int) sample.longMin(), (int) sample.longMax(), sample.getCount());
                        } else {
                            Log.warn.msg(LOG_TAG, "Encounter 0 count sample data which shouldn't happen in aggregation");
                        }
                        // With 1000 units and a one-second delay, the loop sleeps after rows 1000,
                        // 2000 and so on, never at row 0.
                        if (INSERT_DELAY_SECS > 0 && i != 0 && i % INSERT_UNITS == 0) {
                            Thread.sleep(INSERT_DELAY_SECS * 1000L);
                        }

                    }
                    StringBuffer sb = new StringBuffer();
                    // Metrics are sorted so the summary lists them in a stable order. A metric
                    // with 120 samples over 12 rows appears as "120/10.00".
                    Object[] metrics = metricRowCount.getCounted().toArray();
                    Arrays.sort(metrics);
                    long totalSampleCount = 0;
                    for (int i = 0; i < metrics.length; i++) {
                        Object metric = metrics[i];
                        long samples = metricSampleCount.getCount(metric);
                        long count = metricRowCount.getCount(metric);
                        totalSampleCount += samples;
                        sb.append(metric);
                        sb.append("=");
                        sb.append(samples);
                        sb.append("/");
                        sb.append(df.format(((double) samples) / count));
                        if (i != metrics.length - 1) sb.append(", ");
                    }
                    Log.info.msg(LOG_TAG, "Aggregation summary: Metrics average sample count: format = total sample count/average sample count");
                    Log.info.msg(LOG_TAG, "Aggregation summary: ", sb.toString());
                    Log.info.msg(LOG_TAG, "Aggregation summary: total samples = ", String.valueOf(totalSampleCount), ", aggregated rows = ", String.valueOf(rd.rowCount()), ", average sample count=", String.valueOf(((float) totalSampleCount) / rd.rowCount()));
                    targetMeta.setTotalRows(targetMeta.getTotalRows() + rd.rowCount());
                    targetMeta.setTotalSampleCount(targetMeta.getTotalSampleCount() + totalSampleCount);
                    // The chunk is recorded as done, and the next call resumes at endTime.
                    targetMeta.setAggregateTill(endTime - 1);
                    rowProcessed = rd.rowCount();
                    Log.info.msg(LOG_TAG, "Insert time: ", (System.currentTimeMillis() - now) / 1000, " secs");
                } else {
                    Log.info.msg(LOG_TAG, "Data query problem, try later");
                }
            }
            // log the totals once the meta is fully aggregated
            if (targetMeta.getAggregateTill() == targetMeta.getEndTime()) {
                Log.info.msg(LOG_TAG, "Aggregation summary for " + targetMeta, ": total samples = ",
                        String.valueOf(targetMeta.getTotalSampleCount()), ", total rows = ",
                        String.valueOf(targetMeta.getTotalRows()), ", average sample count=", String.valueOf(df.format(((double) targetMeta.getTotalSampleCount()) / targetMeta.getTotalRows())));
            }
            // Persists aggregateTill and the totals in both branches. A failure here is caught
            // below and counted as an error.
            _tm.updateMeta(oldMap, targetMeta);
            // Only chunks at the export grain that actually ran a query are exported.
            if (AGGREGATED_EXPORT && EXPORT_WORK.getDataGrain() == targetMeta.getGrainMillis() && rd != null) {
                // only data of the export grain is exported
                AggregationExporter exportor = new AggregationExporter(EXPORT_WORK);
                exportor.export(targetMeta, startTime, endTime, rd);
                if (targetMeta.getAggregateTill() == targetMeta.getEndTime()) {
                    // meta is fully aggregated, close its export
                    exportor.close(targetMeta);
                }
            }
        } catch (Throwable e) {
            // Any failure returns -1 and raises the error count. Once the count passes
            // MAX_ERROR_RETRY, aggregateAndPurge stops retrying the meta.
            rowProcessed = -1;
            targetMeta.setErrorCount((short) (targetMeta.getErrorCount() + 1));
            Log.recordException(e, LOG_TAG);
        } finally {
            // The adaptors are closed here on every path; on the early wait and invalid returns
            // they are still null.
            if (qa != null) {
                qa.close();
            }
            if (insertAdaptor != null) {
                insertAdaptor.close();
            }

        }
        return rowProcessed;
    }

    /*
     * drop meta from table manager and remove table from database
     */
    private void purge(TableMeta meta) {
        try {
            long now = System.currentTimeMillis();
            Log.info.msg("AggregationManager", "Purging ", meta.getName());
            // Removing the managed table drops it from the manager and the database. Any exception
            // is logged at info level without its stack and is not rethrown.
            _tm.removeManagedTable(meta);
            long elapsed = System.currentTimeMillis() - now;
            Log.info.msg(LOG_TAG, "Purged ", meta.getName(), " in ", StringToTime.timeToString(elapsed));
        } catch (Exception e) {
            // purge problems are logged and otherwise ignored
            Log.info.msg(LOG_TAG, "Problem purging meta " + meta);
        }
    }
}
