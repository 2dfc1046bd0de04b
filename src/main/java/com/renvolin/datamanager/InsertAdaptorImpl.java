/*
 * Buffers one table row at a time and writes it through a JDBC prepared INSERT on a connection it
 * owns, for the table described by a TableMeta. Callers set the managed entity ID, set each column
 * once with setInt, setLong or setString, then call insert, which binds the buffered values, runs
 * the statement, reconnects and re-prepares on SQL errors, and clears the buffer for the next row.
 * checkRollTable switches to another managed table when a timestamp falls outside the current
 * one's time range. A shared Timer drives a per-adaptor MonitorTask that logs insert counts and
 * latency once a minute and resets them. close releases the statement and connection and flushes
 * one final report.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.DataInsertAdaptor;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Adaptor for incremental table inserts
 */

class InsertAdaptorImpl implements DataInsertAdaptor {

    private static final String LOG_TAG = "InsertAdaptorImpl";
    /**
     * Number of insert attempts per row before insert gives up and logs the first exception.
     */
    private static final int MAX_RETRIES = 3;
    private static final long MIN_THRESHOLD_MILLIS = 10L;
    private static final long LATENCY_THRESHOLD; // inserts slower than this are problems
    static {
        // The threshold is the configured property when it is zero or more; otherwise it is the
        // estimated clock tick, but never below MIN_THRESHOLD_MILLIS. For example, a 16 ms tick
        // gives 16 and a 1 ms tick gives 10.
        long clockTick = Util.estimateClockTickMillis(true);
        String propName = LOG_TAG + ".LatencyThresholdMillis";
        long propValue = PropertyFile.getInt(propName, -1);
        if (propValue < 0L) propValue = (clockTick > MIN_THRESHOLD_MILLIS) ? clockTick : MIN_THRESHOLD_MILLIS;
        LATENCY_THRESHOLD = propValue;
	Log.info.msg(LOG_TAG, propName, " = ", LATENCY_THRESHOLD);
    }

    /**
     * A single timer thread shared by every adaptor runs all MonitorTask reports.
     */
    private static final Timer _timer = new Timer();
    private static final boolean SERIALIZE_INSERTS =
        PropertyFile.getBoolean(LOG_TAG + ".SerializeInserts");

    /**
     * When positive, checkConnectRetry closes the connection every N inserts so the reconnect path
     * gets exercised.
     */
    private static int CONNECT_RETRY_DEBUG =
	PropertyFile.getInt(LOG_TAG + ".ConnectRetry.debug",-1);

    private final String _name;
    private DataManager _dataManager;
    private ManagedEntityTable _meTable;
    private MonitorTask _monitorTask;
    private TableDescriptor _td;
    private TableMeta _tm;
    private TableManager _tblMgr;
    private long _tblStartTime;
    private long _tblEndTime;
    private Connection _conn;
    private PreparedStatement _insertStmt;
    private Statement _updateStmt;		//not yet supported
    private int _meID;
    private int _meColNum;
    private int _insertCount;
    private int _updateCount;
    private int _latencyTotal;
    private int _latencyMax;
    private int _latencyViolations;
    private boolean _closed;

    /**
     * These parallel arrays are indexed by 1-based column number, which matches JDBC parameter
     * indices, so slot 0 is never used. _columnTypes records which of the three value arrays holds
     * the current row's value for each column.
     */
    private int[] _intValues;
    private long[] _longValues;
    private String[] _stringValues;
    private int[] _columnTypes;

    /**
     * The first failure of the current run of insert errors; it is kept until a later insert
     * succeeds and logs the recovery.
     */
    private SQLException _insertException;
    /**
     * The last roll failure that was logged; a repeat with the same error code is not logged
     * again.
     */
    private SQLException _rollException;

    InsertAdaptorImpl(String name) 
		throws SQLException {
	assert name != null;
	_name = name;
    }

    InsertAdaptorImpl(String name, DataManager dataManager, TableMeta tm)
		throws SQLException {
	this(name);
	init(dataManager, tm);
    }

    /**
     * Must run before any setter or insert, because it sizes the value arrays to column count plus
     * one, opens the connection, prepares the INSERT and registers this adaptor with TableClients.
     * The ME column must have a number above 0.
     */
    protected void init(DataManager dataManager, TableMeta tm)
		throws SQLException {
	assert dataManager != null;
	assert tm != null;

	_dataManager = dataManager;
	_tm = tm;
	_tblMgr = _tm.getTableManager();
	_td = _tm.getTableDescriptor();

	String meColName = _td.getMeColumnName();
	_meColNum = _td.getColumnNumber(meColName);
	assert _meColNum > 0;
	_meTable = ManagedEntityTableFactory.getInstance();
	_monitorTask = new MonitorTask(_name, 60 * 1000); // 1 minute
   	TableClients.addClient(_td, this);

	initConn();
	initSQL();

	int ncols = _td.getColumnCount();
	_intValues = new int[ncols+1];
	_longValues = new long[ncols+1];
	_stringValues = new String[ncols+1];
	_columnTypes = new int[ncols+1];
	initValues();
    }

    /**
     * Closes any open connection before asking the DataManager for a new one. A failure is only
     * logged, so callers must cope with _conn being null or unusable.
     */
    private void initConn()
		throws SQLException {
	try {
	    if(_conn != null && !_conn.isClosed())
		_conn.close();
	    _conn=_dataManager.getConnection();
	} catch (SQLException sqle) {
	    Log.err.msg(LOG_TAG, "initConn: ",
			sqle.getClass().getName(), ": ",
			sqle.getMessage());
	}
	if(_conn != null) Log.info.msg(LOG_TAG, "initConn: connected");
    }


    /**
     * Leaves both statements null when there is no connection or TableMeta. Otherwise it closes
     * the old statements and prepares the INSERT for the current table, then caches that table's
     * start and end times for checkRollTable.
     */
    private void initSQL() 
		throws SQLException {
	if (_conn == null) {
	    Log.err.msg(LOG_TAG, "initSQL: no connection");
	    _insertStmt = null;
	    _updateStmt = null;
	    return;
	}
	stmtClose();

	if (_tm == null) {
	    Log.err.msg(LOG_TAG, "initSQL: null TableMeta");
	    _insertStmt = null;
	    _updateStmt = null;
	    return;
	}

	String tblName = DataManager.enquoteName(_tm.getName());
	String insertSQL = _td.createInsertSQL(tblName);

	try {
	    _insertStmt = _conn.prepareStatement(insertSQL);
	} catch (SQLException e) {
                    // One immediate retry with a fresh connection is made; a second failure is
                    // logged and leaves no insert statement.
                    try {
                        try { _conn.close(); } catch (SQLException c) { }
                        _conn=_dataManager.getConnection();
                        _insertStmt = _conn.prepareStatement(insertSQL);
                        Log.warn.msg(LOG_TAG, "Connection reestablised");
                    } catch (SQLException f) {
                        _insertStmt = null;
                        Log.err.msg(LOG_TAG, "initSQL: ", f.getClass().getName(), ": ", f.getMessage());
                    }
	}
	// These bounds are refreshed even when preparing failed, so checkRollTable does not retry the
	// same roll on every call.
	_tblStartTime = _tm.getStartTime();
	_tblEndTime = _tm.getEndTime();
    }

    public String getName() { return _name; }

    public long getDefaultTimeGrainMillis() {
	return _tblMgr.getDefaultGrainMillis();
    }

    /**
     * checkRollTable - check to see if we are rolling over to a new table.
     *	If the timestamp falls outside the current table's time range the
     *	managed table for that timestamp is looked up and the SQL re-prepared.
     * \param: timeStamp data timestamp, must be > 0
     */
    protected synchronized void checkRollTable(long timeStamp) {

	if (timeStamp <= 0L)
	    throw new IllegalArgumentException("timeStamp must be > 0");

	// The bounds are inclusive, so a timestamp equal to the start or end time stays in the current
	// table. The new table keeps the current grain.
	if (timeStamp > _tblEndTime || timeStamp < _tblStartTime) {
	    try {
		_tm = _tblMgr.getManagedTable(timeStamp, _tm.getGrainMillis());
		initSQL();
		if (_rollException != null) {
		    Log.info.msg(LOG_TAG, "Recovered from exception: " + _rollException.getMessage());
		}
		_rollException = null;
	    } catch (SQLException sqle) {
		String msg = "unable to roll table to timestamp "
				 + new Timestamp(timeStamp) 
				 + ": " + sqle.getMessage();
		// Only the first failure, or one with a different error code, is recorded, so a persistent
		// failure is not logged on every call.
		if (_rollException == null ||
			_rollException.getErrorCode() != sqle.getErrorCode()) {
		    Log.err.recordException(sqle, LOG_TAG);
		    _rollException = sqle;
		}
	    }
	}
    }


    public int getManagedEntityID() {
        // Throws until a positive ID has been set, because _meID starts at 0.
        checkMeID(_meID);
	return _meID;
    }

    public Map getManagedEntityMap(int meID) {
	Map meMap = _meTable.getMap(meID);
	if (meMap == null) {
	    Log.err.msg(LOG_TAG, "no Map for ID ", meID);
	}
	return meMap;
    }

    /**
     * Looks up the ID for these properties in the shared ManagedEntityTable or creates one; it
     * does not change this adaptor's current entity.
     */
    public int getManagedEntityID(Map meProps) {
	int meID = _meTable.getOrCreateID(meProps);
	assert meID > 0;
	return meID;
    }

    public int setManagedEntity(ManagedEntity me) throws SQLException {
	return setManagedEntity(me.getPropertyMap());
    }


    public int setManagedEntity(Map meProps) throws SQLException {
	int meID = _meTable.getOrCreateID(meProps);
	setManagedEntityID(meID);
	return meID;
    }

    /**
     * Besides storing the ID, this marks the ME column as set for the row being built; initValues
     * re-marks it after each insert.
     */
    public void setManagedEntityID(int meID) throws SQLException {
	checkMeID(meID);
	if (meID <= 0) { 
	    throw new IllegalArgumentException(
			"Illegal ManagedEntity ID: " + meID);
	}
	_meID = meID;
	_intValues[_meColNum] = _meID;
	_columnTypes[_meColNum] = TYPE_INT;
    }

    /**
     * Must be called exactly once, as the assert shows. The finally block always stops the
     * monitor, reports any inserts not yet logged and unregisters from TableClients, even if
     * closing the JDBC resources fails.
     */
    public void close() {
	assert !_closed;
	_closed = true;
	try {
	    stmtClose();
	    if (_conn != null) _conn.close();
	} catch (SQLException sqle) {
	    Log.recordException(sqle, _tm.getName());
	} finally {
	    _monitorTask.cancel();
	    if (_insertCount > 0) _monitorTask.run();
   	    TableClients.removeClient(_td, this);
	}
    }

    /**
     * Only RuntimeExceptions are caught here and treated as already closed; SQLException goes to
     * the caller.
     */
    private void stmtClose() throws SQLException {
	try {
	    if (_insertStmt != null) _insertStmt.close();
	    if (_updateStmt != null) _updateStmt.close();
	} catch (RuntimeException re) {
	    Log.warn.msg(LOG_TAG, "Unable to close statement. Assumed closed. Stack trace follows");
	    Log.warn.recordException(re, LOG_TAG);
	}
    }

    /**
     * @return table name
     */
    protected String getTableName() {
	return _tm.getName();
    }

    /**
     * @return column number
     */
    protected int getColumnNumber(String columnName) {
	return _td.getColumnNumber(columnName);
    }


    /**
     * Set int value for a column that has not yet been set.
     * \param column - column number
     * \param value - non-negative value
     * \throw IllegalValueException if value < 0
     */
    protected void setInt(int column, int value) 
		throws SQLException, IllegalValueException {
	// Negative values are rejected because -1 is the "unset" marker in the value arrays.
	if (value < 0) {
	    Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value);
	    throw new IllegalValueException("Illegal value "+value+ " < 0");
	}
	// Each column may be set once per row; setting it again before insert throws
	// IllegalStateException with the column's other buffered values.
	if (_meID >= 0 && value >= 0 && _columnTypes[column] == COLUMN_TYPE_NOT_SET) {
	    _intValues[column] = value;
	    _columnTypes[column] = TYPE_INT;
	} else {
	    Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value, " meID ", _meID);
	    Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value, " longValue ", _longValues[column]);
	    Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value, " stringValue ", _stringValues[column]);
	    throw new IllegalStateException("setInt: col " + column + " value " + value + " meID " + _meID + " longValue " + _longValues[column] + " stringValue " + _stringValues[column]);
	}
    }

    /**
     * Set long value for a column that has not yet been set.
     * \param column - column number
     * \param value - non-negative value
     * \throw IllegalValueException if value < 0
     */
    protected void setLong(int column, long value) 
		throws SQLException, IllegalValueException {
	// Same once-per-row rule as setInt, using the long slot for the column.
	if (value < 0L) {
	    Log.err.msg(LOG_TAG, "setLong: col ", column, " value ", value);
	    throw new IllegalValueException("Illegal value "+value+ " < 0");
	}
	if (_meID >= 0 && _columnTypes[column] == COLUMN_TYPE_NOT_SET) {
	    _longValues[column] = value;
	    _columnTypes[column] = TYPE_LONG;
	} else {
	    Log.err.msg(LOG_TAG, "setLong: col ", column, " value ", value, " meID ", _meID);
	    Log.err.msg(LOG_TAG, "setLong: col ", column, " value ", value, " intValue ", _intValues[column]);
	    Log.err.msg(LOG_TAG, "setLong: col ", column, " value ", value, " stringValue ", _stringValues[column]);
	    throw new IllegalStateException("setLong:: col " + column + " value " + value + " meID " + _meID + " intValue " + _intValues[column] + " stringValue " + _stringValues[column]);
	}
    }

    /**
     * Set String value for a column that has not yet been set.
     * @param column - column number
     * @param value - string value
     */
    protected void setString(int column, String value)
                throws SQLException {
	// A null value is allowed here and is stored as the column's String value.
	if (_meID >= 0 && _columnTypes[column] == COLUMN_TYPE_NOT_SET) {
	    _stringValues[column] = value;
	    _columnTypes[column] = TYPE_STRING;
	} else {
	    Log.err.msg(LOG_TAG, "setString: col ", column, " value ", value, " meID ", _meID);
	    Log.err.msg(LOG_TAG, "setString: col ", column, " value ", value, " intValue ", _intValues[column]);
	    Log.err.msg(LOG_TAG, "setString: col ", column, " value ", value, " longValue ", (int) _longValues[column]);
	    throw new IllegalStateException("setString:: col " + column + " value " + value + " meID " + _meID + " intValue " + _intValues[column] + " longValue " + _longValues[column]);
	}
    }
                                                                                                                  

    /**
     * Unlike setInt, this checks the long and String slots for the -1 and null markers instead of
     * the column type, then inserts the row right away.
     */
    protected void setIntInsert(int column, int value)
                throws SQLException, IllegalValueException {
        if (value < 0) {
            Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value);
            throw new IllegalValueException("Illegal value "+value+ " < 0");
        }
        if (_meID >= 0 && value >= 0 && _longValues[column] < 0L &&
                        _stringValues[column] == null) {
            _intValues[column] = value;
            _columnTypes[column] = TYPE_INT;
        } else {
                Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value, " meID ", _meID);
                Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value, " longValue ", _longValues[column]);
                Log.err.msg(LOG_TAG, "setInt: col ", column, " value ", value, " stringValue ", _stringValues[column]);
                           throw new IllegalStateException("setInt: col " + column + " value " + value + " meID " + _meID + " longValue " + _longValues[column] + " stringValue " + _stringValues[column]);
        }
	insert();
    }

    /**
     * Execute the insert with the currently set values. On a SQLException
     * the connection and statement are re-initialized and the insert is
     * retried, up to MAX_RETRIES times.
     */
     protected void insert() throws SQLException, IllegalValueException {
	if (_meID < 0) Debug.err.msg(LOG_TAG, "insert: meID ", _meID);
	long before;
	int insertretries = 0;
	for ( ; insertretries < MAX_RETRIES; insertretries++ ) {
            try {
		try {
		    storeValues();
		    if (SERIALIZE_INSERTS) {
			// When SERIALIZE_INSERTS is set, any inserts that lock this same TableMeta object run
			// one at a time. The timing covers only the executeUpdate call.
			synchronized(_tm) {
			    before = System.currentTimeMillis();
			    _insertStmt.executeUpdate();
			    updateLatencyStats(before);
			}
		    } else { // concurrent inserts
			before = System.currentTimeMillis();
			_insertStmt.executeUpdate();
			updateLatencyStats(before);
		    }
		    _insertCount++;
		    checkConnectRetry();
		    if (_insertException != null) {
			Log.warn.msg(LOG_TAG, "Reconnected after SQLException: ", _insertException.getMessage());
			_insertException = null;
		    }
		} catch (RuntimeException re) {
		    SQLException sqle = new SQLException(re.getClass().getName() +
                                      ": " + re.getMessage());
		    throw sqle;
		}
		// Reached only when the attempt succeeded; a caught SQLException falls through to the
		// reconnect below instead.
		break;//we have a valid connection and successfull INSERT
            } catch (SQLException sqle) {
		if (_insertException == null) {
		    _insertException = sqle;
		}
            }
            //Assume prepared statement is out of date, reprepare
            initConn();
            initSQL();
	}
	if (insertretries == MAX_RETRIES) {
	    Log.warn.msg(LOG_TAG, _name, "Unable to write metrics because of following exception");
	    Log.warn.recordException(_insertException, LOG_TAG);
	}

	// After a failed re-prepare the buffered row is left as it is and not cleared.
	if(_insertStmt == null) {
                Log.err.msg(LOG_TAG, _name, "insert failed, null insert stmt");
            return;
	}

	initValues(); // reset for next insert
     }

    /**
     * _insertCount is zeroed by each MonitorTask run, so with a setting of 100 the close happens
     * after every 100th insert within each reporting period.
     */
    private void checkConnectRetry() throws SQLException {
	if (CONNECT_RETRY_DEBUG > 0 &&
		_insertCount % CONNECT_RETRY_DEBUG == 0) {
	    Debug.info.msg(LOG_TAG, "checkConnectRetry: conn.close()");
	    _conn.close();
	}
    }

    /**
     * Columns that are still unset are logged and left unbound, so executeUpdate may fail on them.
     * The ME column is bound first and bound again in the loop when it is marked as TYPE_INT.
     */
    private void storeValues() throws SQLException, IllegalValueException {
	_insertStmt.setInt(_meColNum, _meID);
	for (int k = 1; k < _intValues.length; k++) {
	    switch (_columnTypes[k]) {
		case COLUMN_TYPE_NOT_SET:
		    Log.err.msg(LOG_TAG, _name, ": No data for column ", k);
		    break;
		case TYPE_INT: _insertStmt.setInt(k, _intValues[k]); break;
		case TYPE_LONG: _insertStmt.setLong(k, _longValues[k]); break;
		case TYPE_STRING: _insertStmt.setString(k, _stringValues[k]); break;
		default: 
		    Log.err.msg(LOG_TAG, _name, ": Illegal type ", _columnTypes[k], " for column ", k);
		    break;
	    }
	}
    }

    /**
     * Resets every column to its unset marker, then restores the ME column value. That column is
     * marked set only when _meID is positive, so rows for the same entity need not set it again.
     */
    private void initValues() {
	Arrays.fill(_intValues, -1);
	Arrays.fill(_longValues, -1L);
	Arrays.fill(_stringValues, null);
	Arrays.fill(_columnTypes, COLUMN_TYPE_NOT_SET);
	_intValues[_meColNum] = _meID;
	if (_meID > 0) _columnTypes[_meColNum] = TYPE_INT;
    }

    private void updateLatencyStats(long before) {
	// Whole milliseconds between the caller's start time and now. A latency above
	// LATENCY_THRESHOLD counts as one violation.
	int latency = (int)(System.currentTimeMillis() - before);
	_latencyTotal += latency;
	if (latency > _latencyMax) _latencyMax = latency;
	if (latency > LATENCY_THRESHOLD) _latencyViolations++;
    }

    /**
     * Closes an adaptor that was never closed when the garbage collector finalizes it, and logs
     * that close() was missed.
     */
    protected void finalize() {
	if (!_closed) {
	    Log.warn.msg(LOG_TAG, _name, ": close() not called");
	    close();
	}
    }

    /**
     * Reports at a fixed rate. The first run falls at the current time rounded by Util.roundUp to
     * the interval, which is one minute as created in init.
     */
    private class MonitorTask extends TimerTask {
	private final String _logName;
	private final StringBuffer _sb = new StringBuffer();
	MonitorTask(String name, long intervalMillis) {
	    super();
	    name = (name == null || name.length() <= 0) ? "MonitorTask" : name;
	    _logName = name + ":";
	    long startTime = Util.roundUp(System.currentTimeMillis(), intervalMillis);
	    _timer.scheduleAtFixedRate(this, new Date(startTime), intervalMillis);
	}
        public void run() {
	    // Each counter is read and then zeroed, so every report covers only the operations since
	    // the previous run.
	    int thisInsertCount = _insertCount;
	    _insertCount = 0; // race condition but not really important
	    int thisUpdateCount = _updateCount;
	    _updateCount = 0; // race condition but not really important
	    int thisLatencyTotal = _latencyTotal;
	    _latencyTotal = 0; // race condition but not really important
	    int thisLatencyMax = _latencyMax;
	    _latencyMax = 0; // race condition but not really important
	    int thisLatencyViolations = _latencyViolations;
	    _latencyViolations = 0; // race condition but not really important
	    _sb.setLength(0);
	    _sb.append(" inserts/min: ").append(thisInsertCount);
	    if (_updateStmt != null) {
		_sb.append(" updates/min: ").append(thisUpdateCount);
	    }
	    int totalOps = thisInsertCount + thisUpdateCount;
	    if (totalOps > 0) {
		// Adding half the operation count rounds the mean to the nearest millisecond. For example,
		// a 10 ms total over 4 inserts gives (10 + 2) / 4 = 3.
		int avgLatency = (thisLatencyTotal + (totalOps / 2)) / totalOps;
		_sb.append(" avgLatency ").append(avgLatency).append("ms");
		_sb.append(" max ").append(thisLatencyMax).append("ms");
		_sb.append(" > ").append(LATENCY_THRESHOLD).append("ms: ").append(thisLatencyViolations);
	    }
	    if (Log.info != null) {
		Log.info.msg(LOG_TAG, _logName, _tm.getName(), Util.sbToString(_sb));
	    }
        }
    }

    /**
     * IDs must be positive; 0 is the unset value that _meID starts with.
     */
    private void checkMeID(int meID) {
	if (meID <= 0) { 
	    throw new IllegalArgumentException(
			"Illegal ManagedEntity ID: " + meID);
	}
    }

    protected final TableDescriptor getTableDescriptor() {
	return _td;
    }

    /** @return PreparedStatement on this adaptor's connection */
    public PreparedStatement prepareStatement(String sql) throws SQLException {
	return _conn.prepareStatement(sql);
    }

    /**
     * Checked exception for negative int or long column values, which would collide with the -1
     * unset marker.
     */
    protected static class IllegalValueException extends Exception { 
	IllegalValueException() { }
	IllegalValueException(String msg) { super(msg); }
    }

    // Column Types
    private static final int COLUMN_TYPE_NOT_SET = 0;
    /**
     * Values stored in _columnTypes to pick which value array storeValues binds for a column.
     */
    private static final int TYPE_INT = 1;
    private static final int TYPE_LONG = 2;
    private static final int TYPE_STRING = 3;

}
