package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.DataQueryAdaptor;
import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.Debug;
import com.renvolin.util.IntSet;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.StringToTime;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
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

/**
 * QueryAdaptorImpl implements the methods that return QueryKeys and Cells for
 * each entity, and performs entity-specific query construction and
 * initialization.
 *
 */
abstract class QueryAdaptorImpl implements DataQueryAdaptor {

    /**
     * Read once when the class loads. Changing the property afterwards has no effect unless this
     * field is assigned.
     */
    public static boolean _trace = PropertyFile.getBoolean(
            "QueryAdaptorImpl.Trace", false);

    /**********************************************************************
     * Protected attributes, local to this package.
     **********************************************************************/

    protected long _startTimeMillis;

    protected long _endTimeMillis;

    protected final ManagedEntityTable _meTable =
        ManagedEntityTableFactory.getInstance();

    

    /**********************************************************************
     * Private attributes, local to this class .
     **********************************************************************/

    private final TableDescriptor _td;

    private final TableManager _tblMgr;

    private final Connection _conn;

    private final Statement _stmt;

    private final ArrayList _statusMsgs = new ArrayList();

    private PropertyMapPredicate _mePredicate;

    private List _tables; // QueryMeta

    private String _queryName;

    private long _sampleTimeMillis;

    /**
     * Source of _conn; close() returns the connection here.
     */
    private ConnectionPool _pool;

    /**
     * If stmt, conn has met any Exception set this to true.
     * It will close the conn and let pool reallocate a new one.
     *  
     */
    private boolean _hasError = false;

    /**
     * When true, query() builds and logs SQL but executes nothing.
     */
    private boolean _canByPassQuery = false;

    /**
     * Null unless manual ME filtering was triggered. It is set only by getManagedEntityConstraint.
     */
    protected IntSet _meIds;

    /**
     * Enables the _meIds path in getManagedEntityConstraint once the ID count exceeds
     * MANUAL_ME_FILTERING_LIMIT.
     */
    private boolean _canManualFilterME;

    /**********************************************************************
     * Constructor
     **********************************************************************/
    private static final String LOG_TAG = "QueryAdaptorImpl";

    /**
     * Create an adaptor for the given TableDescriptor, data collection
     * time range, and time sample size.
     * 
     * @param td
     *            the TableDescriptor of the data source
     * @param startTimeMillis
     *            the starting time for the query
     * @param endTimeMillis
     *            the ending time for the query
     * @param sampleTimeMillis
     *            the expected average sample interval in milliseconds
     * @throws SQLException
     *             if there are problems allocating the JDBC resources for the
     *             query
     */
    QueryAdaptorImpl(TableDescriptor td, long startTimeMillis,
            long endTimeMillis, long sampleTimeMillis) throws SQLException {
        _td = td;
        _startTimeMillis = startTimeMillis;
        _endTimeMillis = endTimeMillis;
        _sampleTimeMillis = sampleTimeMillis;
        _tblMgr = TableManager.getInstance(td);

        _pool = DataManager.getInstance().getConnectionPool();
        // The connection and statement are held from construction until close(), which must be
        // called to give the connection back.
        _conn = _pool.allocate(LOG_TAG);
        boolean stmtCreated = false;
        try {
            _stmt = _pool.getStreamingQueryStatement(_conn, LOG_TAG);
            stmtCreated = true;
        } finally {
            if (!stmtCreated) {
                _pool.release(_conn, LOG_TAG);
            }
        }

    }

    /**
     * A second non-null predicate throws, even if it is the same one. Passing null leaves the
     * adaptor unset.
     */
    public synchronized void setManagedEntityPredicate(PropertyMapPredicate pred) {
        // we should only call this once.
        if (_mePredicate != null) {
            throw new IllegalStateException(
                    "setManagedEntityPredicate() called more than once");
        }
        _mePredicate = pred;
    }

    /**********************************************************************
     * Protected Utility Methods.
     * 
     * These methods provide access the _td and _tblMgr attributes. They are not
     * final so they can be overridden to provide special cases.
     **********************************************************************/

    protected TableDescriptor getTableDescriptor() {
        return _td;
    }

    protected TableManager getTableManager() {
        return _tblMgr;
    }

    /**
     * This only takes effect before the first query or count, because the table list is cached
     * then.
     */
    protected final void setSampleTimeMillis(long sampleTimeMillis) {
        _sampleTimeMillis = sampleTimeMillis;
    }

    /**********************************************************************
     * Concrete Methods.
     **********************************************************************/

    protected synchronized ResultData query(String queryName, String tag) {

        String intervalStr = StringToTime.timeToString(_endTimeMillis
                - _startTimeMillis);
        Log.info.msg(tag, "query: ", queryName, " for ", intervalStr, " from ",
                new Date(_startTimeMillis).toString(), " to ", new Date(
                        _endTimeMillis).toString());
        // Messages are cleared per query, so getStatus() reports only the most recent query or
        // count.
        _statusMsgs.clear();

        long then = System.currentTimeMillis();

        QueryKey[] queryKeys = getQueryKeys();
        Cell[] dataCells = getDataCells();
        String[] colNames = getDataColumnNames();

        ResultData rd = buildResultData(queryName, queryKeys, dataCells,
                colNames);
        // Without a statement the empty ResultData is returned, not null. A SQLException returns
        // null instead, so callers must handle both outcomes.
        if (_stmt == null) {
            String errmsg = "null Statement, query aborted";
            Log.err.msg(LOG_TAG, queryName, ": ", errmsg);
            addStatus(errmsg);
            return rd;
        }

        try {
            String sql = null;
            long queryTime = 0;
            long procTime = 0;
            int rows = 0;
            int nzrows = 0;
            int skippedMERows = 0;

            QueryMonitor qMon = DataManager.getInstance().getQueryMonitor();
            qMon.startStats();

            if (_tables == null) {
                // The metas are looked up on the first call only and then reused by every later
                // query() and getResultTotal() call. Changing the time range or the sample time
                // afterwards does not change which tables are read. The end passed here is one
                // millisecond before _endTimeMillis, so the end time is treated as exclusive.
                _tables = _tblMgr.getQueryableMetas(_startTimeMillis,
                        _endTimeMillis - 1, _sampleTimeMillis);
            }
            if (_trace) {
                Debug.info.msg(LOG_TAG, "Query using ", _tables.toString());
            }
            Iterator it = _tables.iterator();
            while (it.hasNext()) {

                QueryMeta meta = (QueryMeta) it.next();

                sql = buildSelectSQL(meta);
                this.logQuery(queryName, sql);

                // In bypass mode the SQL is still built and logged but never run. The caller gets
                // the empty ResultData with only its column names set.
                if (_canByPassQuery) {
                    // Bypass executing the query
                    Log.info.msg(LOG_TAG, "Query skipped");
                    continue;
                }
                qMon.startMonitor(sql);
                ResultSet rs = _stmt.executeQuery(sql);
                qMon.stopMonitor();
                this.logSQLWarnings(rs.getWarnings());

                // Query latency runs from "then" to the moment executeQuery returns. On the first
                // table, that span also includes building the keys, cells, ResultData and meta
                // list. The row generator adds its own query time on top.
                long now = System.currentTimeMillis();
                queryTime += now - then;
                then = now;
                RowGenerator rowGen = createRowGenerator(rs, queryKeys);
                rowGen.setUseAggregatedSamples(meta.getTableDescriptor().isAggregated());
                // A RowProcessingException ends reading of this result set only. Rows already
                // added stay in rd, and the loop goes on to the next table.
                try {
                    while (rowGen.processRow(rs, rd))
                            ;
                } catch (RowProcessingException e) {
                    // add informational messages when skipping over rows
                    addStatus(e.getMessage());

                } finally {

                    // All tables share one Statement. The result set must be closed here before
                    // the next executeQuery.
                    rs.close();
                }

                logSQLWarnings(_stmt.getWarnings());

                procTime += rowGen.getProcessingTime();
                queryTime += rowGen.getQueryTime();
                now = System.currentTimeMillis();

                rows += rowGen.getRows();
                nzrows += rowGen.getNonZeroRows();
                skippedMERows += rowGen.getSkipMERows();
                then = now;
            }

            qMon.stopStats();
            StringBuffer sb = new StringBuffer(queryName);
            sb.append(' ').append(intervalStr);
            sb.append(" rows processed: ").append(rows);
            if (skippedMERows > 0) {
                sb.append(" skipped me rows: ").append(skippedMERows);
            }
            sb.append(" non-zero samples: ").append(nzrows);
            sb.append(" query latency: ").append(queryTime).append(" ms");
            sb.append(" processing latency: ").append(procTime).append(" ms");
            qMon.appendStats(sb);
            Log.info.msg(tag, sb.toString());
        } catch (SQLException sqle) {
            Log.recordException(sqle, queryName);
            addStatus(new StringBuffer().append(sqle.getClass().getName())
                    .append(":").append(sqle.getMessage()).toString());
            // A failed SQL call makes the whole query return null, not a partial result. Setting
            // _hasError makes close() close the connection before handing it back to the pool,
            // instead of reusing it.
            rd = null;
            _hasError = true;
        }

        return rd;
    }

    // ----------------------------------------------------------------
    // Interface
    // These methods have no default implementation.
    // So, they must be defined in subclasses.
    // Otherwise, abstract will force subclass to be abstract
    // also since subclass cannot be instantiated.
    // ----------------------------------------------------------------
    /**
     * Return an array of QueryKey objects that will be used generate grouping
     * keys for aggregating the result data. This method is called
     * before constructing the SQL query so that the query processing
     * closure can obtain column names and types in order to construct the query
     * string.
     * 
     * @return an array of QueryKeys for the grouping keys in the result table
     * @see QueryKey
     * @see getDataCells
     */
    protected abstract QueryKey[] getQueryKeys();

    /**
     * Return an array of Cell objects that will be used to generate data values
     * for the result data.
     * 
     * @return an array of Cell objects for the data values in the result table
     */
    protected abstract Cell[] getDataCells();

    /**
     * Return an array of Strings, each of which is the name of the
     * corresponding result data column. The order of the names must correspond
     * to the order of the data Cells returned by getDataCells().
     * 
     * @return an array of column names.
     */
    protected abstract String[] getDataColumnNames();

    /**
     * Return an SQL SELECT query string for the assigned TableDescriptor. The
     * select statement should return the data values as well as the other
     * values required to build the query keys and the data cells.
     * 
     * @return a String containing the SQL query
     */
    protected abstract String buildSelectSQL(QueryMeta meta);

    /**
     * Return a RowGenerator that has been initialized with the query keys and
     * is ready to generate rows of ResultData.
     * 
     * @param rs
     *            the result set to read rows from
     * @param queryKeys
     *            the grouping keys of the result data
     * @return the configured RowGenerator
     * @throws SQLException
     *             if the result set cannot be read
     */
    protected abstract RowGenerator createRowGenerator(ResultSet rs,
            QueryKey[] queryKeys) throws SQLException;

    // ----------------------------------------------------------------
    // Utility methods - These methods have a default implementation
    // and can be overriden if necessary.
    // ----------------------------------------------------------------

    /**
     * Return the AggregationKey for the given key ID.
     * 
     * @param keyID
     *            the key ID
     * @return the corresponding AggregationKey
     * @see AggregationKeyFactory.getKey
     */
    protected QueryKey getAggregationKey(int keyID, String defValue) {
        return AggregationKeyFactory.getKey(_td, keyID, defValue);
    }

    /**
     * Return a TimeKey configured to generate nbuckets time buckets in the time
     * interval assigned to this object,
     * 
     * @param nbuckets
     *            number of time buckets
     * @return the configured TimeKey
     * @see TimeKey
     */
    protected QueryKey getTimeKey(int nbuckets) {
        // Buckets cover the whole interval, from _startTimeMillis to _endTimeMillis.
        return AggregationKeyFactory.getTimeKey(_startTimeMillis,
                _endTimeMillis, nbuckets);
    }

    protected ResultData buildResultData(String queryName, QueryKey[] queryKeys,
            Cell[] dataCells, String[] dataColNames) {
        /*
         * build the ResultData object
         */
        ResultData rd = new ResultData(queryKeys.length, dataCells, queryName);
        for (int k = 0; k < queryKeys.length; k++) {
            String colName = queryKeys[k].getKeyName();
            rd.setKeyColumnName(k, colName);
            if (_trace) {
                Debug.info.msg(LOG_TAG, "query:", queryName, ":Key col ", k,
                        " ", colName);
            }
        }
        // dataColNames must have at least as many entries as dataCells. Extra names are ignored.
        for (int k = 0; k < dataCells.length; k++) {
            String colName = dataColNames[k];
            rd.setColumnName(k, colName);
            if (_trace) {
                Debug.info.msg(LOG_TAG, "query:", queryName, ":data col ", k,
                        colName, " ", dataCells[k].getClass().getName());
            }
        }
        return rd;
    }

    public synchronized void addStatus(String s) {
        _statusMsgs.add(s);
    }

    public synchronized void addStatus(String s1, String s2) {
        _statusMsgs.add(new StringBuffer().append(s1).append(s2).toString());
    }

    public synchronized void addStatus(String s1, String s2, String s3) {
        _statusMsgs.add(new StringBuffer().append(s1).append(s2).append(s3)
                .toString());
    }

    /**
     * Returns a copy, so later addStatus calls do not change an array already handed out.
     */
    public synchronized String[] getStatus() {
        return (String[]) _statusMsgs.toArray(new String[_statusMsgs
                .size()]);
    }

    /**
     * The connection is released to the pool in every case where a statement exists. When
     * _hasError is set, it is closed first. Failures in closing the statement or the connection
     * are swallowed, so the release still runs.
     */
    public synchronized void close() {
        try {
            if (_stmt != null) {
                try {
                    _stmt.close();
                } catch (Exception irre) {
                }
                if (_hasError) {
                    // Close the conn
                    try {
                        Log.info.msg(LOG_TAG,
                                "Close the connection due to previous sql exception");
                        _conn.close();
                    } catch (Exception irre) {
                        // ignore
                    }

                }
                // return the conn to the pool
                _pool.release(_conn, LOG_TAG);
            }
        } catch (SQLException sqle) {
            // Only _pool.release can throw SQLException here, because the inner close calls catch
            // their own exceptions.
            Log.recordException(sqle, _queryName);
        }
    }

    /**********************************************************************
     * Predicate Methods
     **********************************************************************/

    /**
     * Returns an SQL where constraint string for the managed entity IDs
     * specified by the predicate attached to this object. If no predicate is
     * attached, or the predicate selects all entities, then this method will
     * return null (so the constraint will be null). If manual ME filtering is
     * enabled and the number of matching entities exceeds the limit, the IDs
     * are kept in _meIds and null is returned as well. If the predicate
     * indicates that no entities should match the query, then the table column
     * name will be constrained to be equal to an invalid entity value ("-1"),
     * which will guarantee that there are no matching rows.
     * 
     * @return the SQL where constraint for the managed entities specified by the
     *         predicate attached to this object
     */
    protected String getManagedEntityConstraint() {

        // /////////////////////////////////////////////////////////////
        // check to see if there is a predicate
        // /////////////////////////////////////////////////////////////
        if (_mePredicate == null) {
            return null;
        }

        String meColName = _td.getMeColumnName();
        StringBuffer sb = new StringBuffer();
        int[] meIDs = new int[0];

        // /////////////////////////////////////////////////////////////
        // evaluate the predicate and build an array of managed
        // entity IDs
        // /////////////////////////////////////////////////////////////
        if (_mePredicate != null) {
            meIDs = _meTable.getIDs(_mePredicate);
        }

        // /////////////////////////////////////////////////////////////
        // if there are no matching entities, return a string that
        // will guarantee no matching rows will be returned.
        // /////////////////////////////////////////////////////////////
        if (meIDs.length == 0) {
            Log.info.msg(LOG_TAG, "getManagedEntityConstraint: no matching entities");
            /*
             * Return an SQL predicate that selects an invalid entity and thus
             * prevents rows from being returned.
             */
            sb.append(meColName).append(" = ").append(-1);
            return sb.toString();
        }

        // /////////////////////////////////////////////////////////////
        // if all possible entities are selected for this query,
        // return null constraint string to indicate that all
        // entities should be considered.
        // /////////////////////////////////////////////////////////////
        if (meIDs.length == _meTable.size()) {
            Debug.info.msg(LOG_TAG, "getManagedEntityConstraint: all MEs");
            /*
             * Return null so that we do not do any filtering on managed
             * entities if all entities are selected.
             */
            return null;
        }

        // /////////////////////////////////////////////////////////////
        // if we got here, then we need to filter on the subset of
        // managed entities specified by the array we just
        // built above.
        // /////////////////////////////////////////////////////////////

        if (_canManualFilterME && (meIDs.length > MANUAL_ME_FILTERING_LIMIT)) {
            Log.info.msg(LOG_TAG, 
                    "Manual ME Filtering activated. ME Ids size: "
                            + meIDs.length);
            this._meIds = new IntSet(meIDs);
            return null;
        }
        appendInList(meColName, meIDs, sb);

        return sb.toString();
    }

    private void checkDups(int[] meIDs, String tag) {
        Arrays.sort(meIDs);
        int bogus = 0;
        int dups = 0;
        for (int k = 0; k < (meIDs.length - 1); k++) {
            if (meIDs[k] == -1) {
                bogus++;
            } else if (meIDs[k] == meIDs[k + 1]) {
                dups++;
            }
        }
        if ((bogus > 0) || (dups > 0) || _trace) {
            Log.warn.msg(LOG_TAG, "checkDups: ", tag, ": bogus ", bogus,
                    " dups ", dups);
        }
    }

    /**
     * Appends an array of int values to the given string buffer in the form of
     * a parenthesized SQL IN list of the form (colname IN (n1,n2...nk)), where
     * the nk's in the value list are generated from the int values given in the
     * array. A single value is appended as colname = n. If the array length
     * exceeds DataManager.IN_LIST_LIMIT, the values are split into several IN
     * lists joined with OR.
     * 
     * @param colName
     *            the database column name
     * @param ints
     *            an array of int values
     * @param sb
     *            the configured string buffer
     */
    protected void appendInList(String colName, int[] ints, StringBuffer sb) {

        // A single value gets no surrounding parentheses. getManagedEntityConstraint never calls
        // this with an empty array.
        if (ints.length == 1) {
            sb.append(colName).append(" = ").append(ints[0]);
            return;
        }

        int limit = DataManager.IN_LIST_LIMIT;
        // A limit of zero or less means no splitting: all values go into one IN list.
        if ((limit <= 0) || (limit > ints.length)) {
            limit = ints.length;
        }
        sb.append("(");

        // Values are split into OR-joined IN lists of at most "limit" entries. For example, 5
        // values with a limit of 2 give "(col IN ( 1,2 ) OR col IN ( 3,4 ) OR col IN ( 5 ))".
        for (int offset = 0; offset < ints.length; offset += limit) {

            if (offset > 0) {
                sb.append(" OR ");
            }

            sb.append(colName).append(" IN ( ");

            // The last chunk shrinks to what is left, so offset reaches ints.length and the loop
            // ends.
            if (limit > (ints.length - offset)) {
                limit = ints.length - offset;
            }

            for (int k = 0; k < limit; k++) {
                if (k > 0) {
                    sb.append(",");
                }
                sb.append(ints[offset + k]);
            }
            sb.append(" )");
        }
        sb.append(")");
    }

    private static final int QUERY_DISPLAY_LIMIT = 1200;

    /**
     * Read once at class load. It only applies when setCanManualFilterME(true) was called.
     */
    private static int MANUAL_ME_FILTERING_LIMIT = PropertyFile
            .getInt("QueryAdaptorImpl.ManualMEFilteringLimit", 5000);

    private void logQuery(String queryName, String sql) {
        StringBuffer sb = new StringBuffer("query: ");
        if (queryName != null) {
            sb.append("[").append(queryName).append("] ");
        }
        // Long SQL is logged as a head, "..." and a tail. The head runs up to and including the
        // last comma in the first 601 characters. The tail starts at the first comma in the last
        // 600 characters. For a 2000-character query, that keeps at most 601 characters from the
        // front and the text from some comma at index 1400 or later. Because the limit is 1200,
        // both scans stay inside the string.
        if (sql.length() > QUERY_DISPLAY_LIMIT) {

            int k;
            for (k = 600; k >= 0; k--) {
                if (sql.charAt(k) == ',') {
                    break;
                }
            }
            // If no comma was found, k is -1 here and the head becomes empty.
            k++; // get comma
            sb.append(sql.substring(0, k));
            sb.append("...");
            int len = sql.length();
            for (k = len - 600; k < len; k++) {
                if (sql.charAt(k) == ',') {
                    break;
                }
            }
            sb.append(sql.substring(k));
            Log.info.msg(LOG_TAG, sb.toString());
        } else {
            Log.info.msg(LOG_TAG, sb.toString(), sql);
        }
    }

    /**
     * Walks the whole warning chain. Each message is both logged and kept as a status message.
     */
    protected void logSQLWarnings(SQLWarning warning) {
        while (warning != null) {
            Log.warn.msg(LOG_TAG, "SQL stmt: ", warning.getMessage());
            _statusMsgs.add(warning.getMessage());
            warning = warning.getNextWarning();
        }
    }

    /**
     * Unlike query(), a missing statement throws here. A failing table is logged and skipped, so
     * the total covers only the tables that succeeded. For example, counts of 120 and 30 give 150.
     * Errors here never set _hasError.
     */
    public long getResultTotal(String queryName, String tag) {
        Debug.info.msg(tag, "query: ", queryName, " from ", new Date(
                _startTimeMillis).toString(), " to ", new Date(_endTimeMillis)
                .toString());

        _statusMsgs.clear();

        if (_stmt == null) {
            String errmsg = "null Statement, query aborted";
            Log.err.msg(tag, queryName, ": ", errmsg);
            addStatus(errmsg);
            throw new IllegalStateException("Jdbc statement object is null");
        }

        String sql = null;
        if (_tables == null) {
            _tables = _tblMgr.getQueryableMetas(_startTimeMillis,
                    _endTimeMillis - 1, _sampleTimeMillis);
        }
        Iterator it = _tables.iterator();
        long total = 0;
        while (it.hasNext()) {
            QueryMeta meta = (QueryMeta) it.next();
            sql = buildCountSQL(meta);
            try {
                ResultSet rs = _stmt.executeQuery(sql);
                // Only the first column of the first row is counted from each table.
                if (rs.next()) {
                    total += rs.getLong(1);
                }
                rs.close();
            } catch (SQLException sqle) {
                Log.recordException(sqle, queryName);
                addStatus(new StringBuffer().append(sqle.getClass().getName())
                        .append(":").append(sqle.getMessage()).toString());
            }
        }
        return total;
    }

    protected abstract String buildCountSQL(QueryMeta meta);

    /**
     * Return the PropertyMapPredicate used to select the managed entities for
     * this adaptor.
     * 
     * @return the predicate or null if no predicate was set
     * @see setManagedEntityPredicate
     */
    protected PropertyMapPredicate getManagedEntityPredicate() {
        return _mePredicate;
    }

    public void setCanByPassQuery(boolean canByPassQuery) {
        this._canByPassQuery = canByPassQuery;
    }

    public void setCanManualFilterME(boolean canFilter) {
        this._canManualFilterME = canFilter;
    }

    // ----------------------------------------------------------------
    // ManagedEntityConstraint
    // ----------------------------------------------------------------

    private static class ManagedEntityConstraint {

        final String LOG_TAG = "ManagedEntityConstraint";

        final String LIST_PROP_VALUE = "||";

        final HashMap _keyMap = new HashMap();

        final HashSet _listPropValues = new HashSet();

        String _listPropKey;

        ManagedEntityConstraint(Map mePropMap) {
            add(mePropMap);
        }

        /**
         * Keys and values must be Strings, or the casts below throw ClassCastException.
         */
        void add(Map mePropMap) {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "add, keys: ", mePropMap.size());
            }
            Iterator it = mePropMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String propKey = (String) entry.getKey();
                String propValue = (String) entry.getValue();
                add(propKey, propValue);
            }
        }

        private void add(String propKey, String propValue) {

            assert (propKey != null);
            assert (propValue != null);

            // Asserts are active only with -ea. These explicit checks always run.
            if (propKey == null) {
                throw new IllegalArgumentException("null property key");
            }
            if (propValue == null) {
                throw new IllegalArgumentException(
                        "null value for property key \"" + propKey + "\"");
            }

            String oldPropValue = (String) _keyMap.get(propKey);

            // -----------------------------------------------------
            // if there is no previous value for this key, just
            // add the key/value pair.
            // -----------------------------------------------------
            if (oldPropValue == null) {
                if (_trace) {
                    Debug.info.msg(LOG_TAG, "Initializing ", propKey, " to ",
                            propValue);
                }
                _keyMap.put(propKey, propValue);
                Debug.info.msg(LOG_TAG, "adding ", propKey, " = ", propValue);

                // -----------------------------------------------------
                // if the old value is not equal to the new value,
                // we have to use a list if there are no wildcards
                // to use instead.
                // -----------------------------------------------------
            } else if (!oldPropValue.equals(propValue)) {
                checkList(propKey, propValue, oldPropValue);
            }
        }

        /**
         * Returns the property map into which this object will add and collect
         * managed entity properties. A single instance of a
         * ManagedEntityConstraint will try to maintain a single value for each
         * property, using a list of values for one property only if necessary.
         * 
         * @return the property map
         */
        HashMap getPropMap() {
            return _keyMap;
        }

        /**
         * Return the name of the property that takes on multiple values, or
         * null if no property uses multiple values.
         * 
         * @return the property key name
         */
        String getListPropKey() {
            return _listPropKey;
        }

        /**
         * Return the collection of values for the property that had multiple
         * values, or an empty Collection if all properties have unique values.
         * 
         * @return a Collection of property values
         */
        Collection getListPropValues() {
            return _listPropValues;
        }

        private void checkList(String propKey, String propValue,
                String oldPropValue) {

            // ----------------------------------------------------------
            // if one value is a wildcard, then throw an exception.
            // ----------------------------------------------------------
            if (oldPropValue.equals("*") || propValue.equals("*")
                    || oldPropValue.equals("$") || propValue.equals("$")) {
                if (propValue.equals("*")) {
                    propValue = oldPropValue;
                }
                throw new IllegalArgumentException("Wildcard/value mismatch for " + propKey + " value "
                        + propValue);
            }

            // ----------------------------------------------------------
            // if there is no list yet, initialize the key/value to
            // be a list. We really don't care what the old value is
            // since it is sufficient to go to the listing stage.
            // ----------------------------------------------------------
            if (_listPropKey == null) {
                _keyMap.put(propKey, LIST_PROP_VALUE);
                _listPropKey = propKey;
                Debug.info.msg(LOG_TAG, "Initializing list for ",
                        propKey);
            }

            // ----------------------------------------------------------
            // at this point, we know that there is a list with
            // key _listPropKey, so if the current propKey is not the
            // same as _listPropKey, the map contains multiple values
            // for multiple keys, and a query using that map would
            // be the cross product of multiple properties. So,
            // throw an exception.
            // ----------------------------------------------------------
            if (!propKey.equals(_listPropKey)) {
                throw new IllegalArgumentException(
                        "multiple values for both " + _listPropKey + " and "
                                + propKey);
            }

            // ----------------------------------------------------------
            // if we got here, then all the previous nodes had
            // the same property key and we are going to add a
            // node under that key's list.
            // ----------------------------------------------------------
            _listPropValues.add(propValue);
            Debug.info.msg(LOG_TAG, "Adding ", propValue,
                    " to ", propKey, " list");
        }
    }
}
