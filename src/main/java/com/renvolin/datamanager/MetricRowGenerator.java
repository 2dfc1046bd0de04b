package com.renvolin.datamanager;

import com.renvolin.dataprovider.AggregatedData;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.IntSet;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

// ok, this thing here has to actually implement the row iteration, along with doing
// some accounting.
class MetricRowGenerator extends RowGenerator {
    private static final String LOG_TAG = "MetricRowGenerator";

    public static boolean debug = PropertyFile.getBoolean(LOG_TAG + ".debug", false);

    private final int _firstRsDataCol;  // what column does the data start at

    // FIXME: probably want to move these into some abstract base class
    private int _nRows = 0;
    private int _nonZeroRows = 0;

    // the following are used to construct and traverse the grid
    private final String[] _rowKeys;

    private final QueryKey[] _aggKeys;
    private final String[] _aggTimeBuckets;
    private final MetricQueryAdaptorImpl.AbstractMappings _absMappings;

    private int _rowsAdded;
    private long _totalQueryTime;
    private long _totalProcessingTime;
    private boolean _doingAggregation;
    private boolean _generateEmptyRows;  // avoid to create empty rows
    private IntSet _meIds;

    /**
     * Row keys are sized to the aggregation keys; a null meIds means rows are not filtered by ME
     * id.
     */
    MetricRowGenerator(TableDescriptor td, ResultSet rs, QueryKey[] aggKeys, String[] aggTimeBuckets,
                       MetricQueryAdaptorImpl.AbstractMappings absMappings, int firstRsDataCol, IntSet meIds)
                    throws SQLException {
        super(td, rs);

        _aggKeys = aggKeys;
        _aggTimeBuckets = aggTimeBuckets;
        _absMappings = absMappings;
        _firstRsDataCol = firstRsDataCol;
        _rowKeys = new String[aggKeys.length];
        _meIds = meIds;
    }

    public int getRows() {
        return _nRows;
    }

    public int getNonZeroRows() {
        return _nonZeroRows;
    }

    /**
     * Returns false only when the result set is exhausted; time spent in rs.next counts as query
     * time, and the whole call counts toward total processing time.
     */
    protected boolean processRow(ResultSet rs, ResultData rd) throws SQLException {
        boolean nonZero;
        long last = System.currentTimeMillis();

        // this should ideally be broken into a private method that we call prepareNext and
        // simplify using the explicit meID.  later.
        boolean hasNext = rs.next();
        _totalQueryTime += System.currentTimeMillis() - last;
        if (!hasNext) return false;
        // if we are doing a rollup, we need to create an empty grid for the expanded rollup row.
        rd.shadow();

        // keep track of how many rows we've added
        _rowsAdded = 0;

        // we have a new row, let's scarf up its keys and data
        int rsCol = getKeys(rs, _rowKeys);

        // if there's an me_id filter, check to see if we should continue processing
        nonZero = false;
        // A row is skipped and counted when its ME id is still -1 after getKeys or is not in the
        // filter; skipped rows add no data and do not count in _nRows.
        if (_meIds != null && (_currentMEId == -1 || !_meIds.contains(_currentMEId))) {
            if (_currentMEId == -1) {
                Log.warn.msg(LOG_TAG, "Potential implementation issue with manual me filtering");
            }
            _skipMERows++;
        } else {
            // if we're not doing aggregation, the next column is the abstract_id which determines
            // what columns in the results the data goes into.
            if (!_doingAggregation) {
                // The abstract id sits right after the key columns; advancing rsCol makes the data
                // column the next one.
                int abstractID = rs.getInt(rsCol++);

                int columns[] = _absMappings.getColumnsForAbstractID(abstractID);

                // warn if we get an id we don't know about.  This shouldn't happen given the query
                // limiter.
                if (columns == null || columns.length == 0) {
                    Log.err.msg(LOG_TAG, "query: unsolicited abstract ID: ", abstractID);
                    throw new RowProcessingException("Internal consistency error");
                }

                // this is getting iterated over because we can come back with multiple columns to return
                for (int column : columns) {
                    // For example {2, 5, -1} feeds the same value into columns 2 and 5 and stops
                    // at -1.
                    if (column < 0) break; // columns is an array of column ints terminated by negative ints
                    Cell cellData = getCellData(rd, _rowKeys, column);

                    if (getUseAggregatedSamples()) {
                        nonZero = addAggregatedData(rs, rsCol, cellData);
                    } else {
                        int colType = super.getResultSetColType(rsCol);
                        nonZero = addData(rs, rsCol, colType, cellData);
                    }
                    // Counted per target column whether or not the value was zero.
                    rd.getColumnSampleCount()[column]++;
                }
            } else {
                // for now, we know that .. we're not supporting multiple columns here yet.  This
                // ends up being hard coded :-( the results mapping isn't applied, and there's
                // only one time bucket column.  Be sure to consume the timestamp.
                rs.getLong(rsCol++);
                // Aggregation path: the timestamp is read and discarded, and all data goes to
                // column 0 with no abstract id mapping.
                int column = 0;

                Cell cellData = getCellData(rd, _rowKeys, column);

                if (getUseAggregatedSamples()) {
                    nonZero = addAggregatedData(rs, rsCol, cellData);
                } else {
                    int colType = super.getResultSetColType(rsCol);
                    nonZero = addData(rs, rsCol, colType, cellData);
                }
            }

            if (nonZero) {
                _nonZeroRows++;
            }
            _nRows++;

            // might need to delete blank rows that were added because we got an aggregated row in
            // the end.
            rd.checkShadow(_rowsAdded);
        }

        // Reset so the next row cannot inherit this row's ME id.
        _currentMEId = -1;  // reset the ME ID 

        _totalProcessingTime += System.currentTimeMillis() - last;
        return true;
    }

    long getProcessingTime() {
        // Total time minus the time spent in rs.next.
        return _totalProcessingTime - _totalQueryTime;
    }

    long getQueryTime() {
        return _totalQueryTime;
    }

    /**
     * Scans columns 1 up to _firstRsDataCol - 1, matching names case-insensitively against the
     * aggregation keys; each key must match exactly once. Returns the first data column, e.g. 4
     * when _firstRsDataCol is 4.
     */
    private int getKeys(ResultSet rs, String[] keys) throws SQLException {
        _currentMEId = -1; //reset the ME ID 
        String meColName = MetricTableDescriptor.METRIC_ME_ID_COLNAME;
        Arrays.fill(keys, null);
        int keysFilled = 0;
        int rsCol = 1;
        while(rsCol < (_firstRsDataCol)) {
            String rsColName = super.getResultSetColName(rsCol);
            for (int k = 0; k < _aggKeys.length; k++) {
                QueryKey aggKey = _aggKeys[k];
                String keyColName = aggKey.getColumnName();
                // case insensitive match
                if (keyColName.equalsIgnoreCase(rsColName)) {
                    // A second column matching the same key is an error rather than an overwrite.
                    if (keys[k] != null) {
                        throw new IllegalStateException(aggKey.getKeyName() + " " + k + 
                                " = " + keys[k]);
                    }
                    keys[k] = getKey(rs, rsCol, aggKey);
                    keysFilled++;
                }
            }
            rsCol++;
        }
        // Every unfilled key is logged before throwing, so the log names all of them.
        if (keysFilled < keys.length) {
            for (int k = 0; k < keys.length; k++) {
                if (keys[k] == null) {
                    Log.err.msg(LOG_TAG, "getKeys: key not filled: ", k);
                }
            }
            throw new IllegalStateException("Keys: " + keys.length + " filled " + keysFilled);
        }
        return rsCol;
    }

    /**
     * keys[0] is treated as the time bucket key: for a new row, with empty rows enabled and no
     * aggregation, one row per bucket is created first, then keys[0] is restored.
     */
    private Cell getCellData(ResultData rd, String[] keys, int idx) {
        Cell[] cells = rd.getRowData(keys);

        if (cells == null) {
            // FIXME: this shouldn't be needed if aggregation is being done
            if (_aggTimeBuckets != null && _generateEmptyRows && ! _doingAggregation) {
                String oldKey = keys[0];
                for (int k = 0; k < _aggTimeBuckets.length; k++) {
                    keys[0] = _aggTimeBuckets[k];
                    rd.addRow(keys);
                    // Counted so checkShadow knows how many bucket rows this result row added.
                    _rowsAdded++;
                }
                keys[0] = oldKey;
            }
            cells = rd.addRow(keys);
        }
        return cells[idx];
    }

    /**
     * Only INTEGER and BIGINT columns add a sample; other types are logged, add nothing and return
     * false. An IllegalStateException from the cell is logged, not rethrown.
     */
    private boolean addData(ResultSet rs, int col, int colType, Cell cell) throws SQLException {
        AggregatedData aggData = (AggregatedData) cell;
        boolean isNonZero = false;
        try {
            switch (colType) {
                case Types.INTEGER: {
                    int intValue = rs.getInt(col);
                    if (intValue != 0) isNonZero = true;
                    aggData.addIntSample(intValue);
                    break;
                }
                case Types.BIGINT: {
                    long longValue = rs.getLong(col);
                    if (longValue != 0) isNonZero = true;
                    aggData.addLongSample(longValue);
                    break;
                }
                default:
                    Log.warn.msg(LOG_TAG, "Unknown type for sample data");
                    break;
            }
        } catch (IllegalStateException ise) {
            Log.recordException(ise, "column " + col);
        }
        return isNonZero;
    }

    // reads sum and the three following columns of an aggregated sample
    private boolean addAggregatedData(ResultSet rs, int col, Cell cell) throws SQLException {
        AggregatedData aggData = (AggregatedData) cell;
        boolean nonZero = false;
        try {
            long aggregatedSum = rs.getLong(col);
            // Only a positive sum marks the row nonzero; zero and negative sums do not.
            nonZero = aggregatedSum > 0;

            aggData.addAggregatedSample(aggregatedSum, rs.getLong(col+1), rs.getLong(col+2),
                    rs.getLong(col+3));
        } catch (IllegalStateException ise) {
            Log.recordException(ise, "column " + col);
        }
        return nonZero;
    }

    public void setDoingAggregation(boolean flag) {
        _doingAggregation = flag;
    }

    public void setGenerateEmptyRows(boolean generateEmptyRows) {
        _generateEmptyRows = generateEmptyRows;
    }
}
