/*
 * Deletes metric rows older than a configured lifetime from one table, with one purger per table
 * name kept in the AbstractPurging registry. Calls run in order: isNeeded requires a DataManager,
 * preProcess puts a pooled connection and statement in fields, process runs one DELETE and then
 * closes the statement and releases the connection even on failure, and postProcess does nothing.
 * close drops the registry entry.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

class MetricPurging extends AbstractPurging {
    private static final String LOG_TAG = "MetricPurging";
    private static final String DATA_LIFETIME_PROPERTY = LOG_TAG + ".DataLifetimeHours";
    private static final int DATA_LIFETIME_HOURS = PropertyFile.getInt(DATA_LIFETIME_PROPERTY, 24);
    /**
     * The 60L makes the product long; with the default of 24 hours this is 24 * 3,600,000 =
     * 86,400,000 ms.
     */
    private static final long _metricDataLifetimeMillis = DATA_LIFETIME_HOURS * 60L * 60 * 1000;

    /**
     * Synchronized so that two first callers for the same table cannot both build and register a
     * purger; later calls get the registered one.
     */
    static synchronized Purging getInstance(String tblName) {
        Purging purging = AbstractPurging.getPurging(tblName);
        if (purging == null) {
            purging = new MetricPurging(tblName);
            AbstractPurging.setPurging(tblName, purging);
        }
        return purging;
    }

    private final StringBuffer _sb = new StringBuffer();
    private final String _tblName;
    private DataManager _dataManager;  // dataManager is needed for connection allocation
    private Connection _conn;
    private Statement _stmt;

    protected MetricPurging(String tblName) {
        super(LOG_TAG, _metricDataLifetimeMillis);
        _tblName = tblName;

        // because getInstance may throw a fit
        try {
            // On failure _dataManager stays null, and isNeeded then reports that no purge is
            // needed.
            _dataManager = DataManager.getInstance();
        }
        catch(SQLException sqle) {
            Log.recordException(sqle, LOG_TAG + " <init>");
        }
    }

    // an empty dataManager means that something is wrong
    public boolean isNeeded(PurgingTask task) {
        if (_dataManager == null) {
            Log.warn.msg(LOG_TAG, "DataManager not initialized");
            return false;
        }
        return true;
    }

    public void preProcess(PurgingTask task) throws SQLException {
        _conn = _dataManager.getConnectionPool().allocate(_tblName);
        _stmt = _conn.createStatement();
    }

    public void process(PurgingTask task) throws SQLException {
        long before = 0L;
        long after = 0L;
        int elapsed = 0;
        int purgeRows = 0;

        // we need a _stmt at this point
        if (_stmt == null) {
            Log.warn.msg(LOG_TAG, "process: preProcess failed, ignoring...");
            return;
        }

        long purgeTimeMillis = task.getExpirationTimeMillis();
        // Rows are cut off one lifetime before the task's expiration time: an expiration of
        // 100,000,000 ms with the default lifetime deletes rows whose start_ts is below
        // 13,600,000.
        String deleteSQL = buildDeleteSQL(MetricTableDescriptor.METRIC_STARTTS_COLNAME,
                                          purgeTimeMillis - _metricDataLifetimeMillis);
        Log.info.msg(LOG_TAG, deleteSQL);

        try {
            before = System.currentTimeMillis();
            purgeRows += _stmt.executeUpdate(deleteSQL);
            after = System.currentTimeMillis();
            elapsed += (after - before);
        }
        finally {
            try {
                // Because the statement is nulled in the inner finally, a second process call
                // without a new preProcess logs and returns; the release still runs if close
                // throws.
                _stmt.close();
            }
            finally {
                _stmt = null;
                // a failed release is ignored
                try {
                    _dataManager.getConnectionPool().release(_conn, _tblName);
                }
                catch(Exception ignored) {
                }
            }
        }
        // Reached only when the delete succeeded; a failed delete propagates after the cleanup
        // above.
        Log.info.msg(LOG_TAG, _tblName, ": ", purgeRows, " rows purged, elapsed ", elapsed, " ms");
    }

    public void postProcess(PurgingTask task) {
        return;
    }

    public void close() {
        AbstractPurging.clearPurging(_tblName);
        super.close();
    }

    /**
     * Only the table name is quoted; the column and cutoff are appended as is, giving for example
     * DELETE FROM <table> WHERE start_ts < 13600000.
     */
    private String buildDeleteSQL(String colName, long purgeTimeMillis) {
        _sb.setLength(0);
        _sb.append("DELETE FROM ").append(DataManager.enquoteName(_tblName))
            .append(" WHERE ").append(colName)
            .append(" < ").append(purgeTimeMillis);
        return Util.sbToString(_sb);
    }
}
