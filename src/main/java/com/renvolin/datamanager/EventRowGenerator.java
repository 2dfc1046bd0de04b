/*
 * Turns each row of an event query ResultSet into a ResultData row made of the ev_attributes text
 * parsed into an OrderedMap, the managed entity's property map, and one bucketed key string per
 * order key. processRow advances the cursor and builds a row. It returns false at the end of the
 * data or once the page is full, and it times cursor moves separately from the rest of the work.
 * Row counts and timings can be read afterwards.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.util.Log;
import com.renvolin.util.OrderedMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Map;

class EventRowGenerator extends RowGenerator {

    private final static String LOG_TAG = "EventRowGenerator";

    private final QueryKey[] _ordKeys;
    private String[] _rowKeys;
    private ManagedEntityTable _meTable;
    private int _nRows = 0;
    /**
     * _nRows counts every row fetched, including the extra row that only signals a next page;
     * _nzRows counts only the rows added to ResultData.
     */
    private int _nzRows = 0;
    private final int _start;
    private final int _limit;
    private final int _attrColNum;
    private final int _meColNum;
    private long _totalQueryTime;
    private long _totalProcessingTime;
    private int rowSkipped;


    EventRowGenerator(TableDescriptor td,
		      ResultSet rs,
		      QueryKey[] ordKeys,
		      ManagedEntityTable meTable,
		      int start,
		      int limit) throws SQLException {
	super(td, rs);
	_ordKeys = ordKeys;
	_rowKeys = new String[ordKeys.length];
	_meTable = meTable;
	if (start < 0) {
	    throw new IllegalArgumentException("Start must be non negative");
	}
	_start = start;
	if (limit < 0) {
	    throw new IllegalArgumentException("Limit must be non negative");
	}
	_limit = limit;
	// Column indexes are resolved once by name and reused for every row.
	_attrColNum = super.getResultSetCol("ev_attributes");
	_meColNum = super.getResultSetCol("ev_me_id");
    }
	
    public int getRows() {
	return _nRows;
    }

    public int getNonZeroRows() {
	return _nzRows;
    }

    public boolean processRow(ResultSet rs, ResultData rd)
	throws SQLException {

	long last = System.currentTimeMillis();

	if (!_next(rs)) {
	    _totalProcessingTime += (System.currentTimeMillis() - last);
	    return false;
	}
	boolean flag = _generateRow(rs, rd);
	_totalProcessingTime += (System.currentTimeMillis() - last);
	return flag;
    }

    public long getQueryTime() {
	return _totalQueryTime;
    }

    /**
     * _totalProcessingTime also includes the time spent in _next, so the query time is subtracted
     * to leave only the row-building time.
     */
    public long getProcessingTime() {
	return _totalProcessingTime - _totalQueryTime;
    }

    private boolean _next(ResultSet rs) throws SQLException {
	long last = System.currentTimeMillis();	
	boolean flag = rs.next();
	_totalQueryTime += (System.currentTimeMillis() - last);
	if (flag) {
	    _nRows++;
	}
	return flag;
    }

    private boolean _generateRow(ResultSet rs, ResultData rd)
	throws SQLException {

	// Always generate a map because it is used in the
	// setOrdering(BY_EVENT) case.
		
	String eventAttrs = rs.getString(_attrColNum);

	OrderedMap rowPropMap = new OrderedMap(eventAttrs);
	// Keys are computed before the limit check, so even the extra page-probe row must yield valid
	// keys.
	getKeys(rs, _ordKeys, _rowKeys, rowPropMap);

	if (_start > 0) {
	    rd.setHasPreviousPage(true);
	}
	if (_limit > 0) {
	    // Once rd holds limit rows, the next fetched row, which is the +1 from the SQL, only marks
	    // a next page and ends processing.
	    boolean exceed = rd.rowCount() >= _limit;
	    if (exceed) {
		rd.setHasNextPage(true);
		return false;
	    }
	}
	
	int meID = rs.getInt(_meColNum);
	Map meTblMap = _meTable.getMap(meID);
	
	// Every event must reference a managed entity that _meTable knows; otherwise the row fails
	// with RowProcessingException.
	if (meTblMap == null) {
	    String err = "No ManagedEntity for ID " + meID;
	    Log.warn.msg(LOG_TAG, err);
	    throw new RowProcessingException(err);
	}
	OrderedMap mePropMap = new OrderedMap(meTblMap);
	
	Cell[] cells = new Cell[2];
	cells[0] = new SimpleCell(rowPropMap);
	cells[1] = new SimpleCell(mePropMap);
	
	rd.addRow(_rowKeys, cells);
	_nzRows++;
	return true;
    }

    private void getKeys(ResultSet rs,
			 QueryKey[] ordKeys,
			 String[] keys,
			 OrderedMap eventPropMap)
	throws SQLException {

	// Cleared so that keys from the previous row cannot carry over into this one.
	Arrays.fill(keys, null);

	for (int k = 0; k < ordKeys.length; k++) {

	    QueryKey ordKey = ordKeys[k];
	    String keyColName = ordKey.getColumnName();

	    String key = null;

	    // An ev_attributes key is bucketed from the parsed attribute map instead of a column
	    // value.
	    if (keyColName.equals("ev_attributes")) {
		keys[k] = ordKey.getBucket(eventPropMap);
	    } else {
		int rsCol =
		    super.getResultSetCol(keyColName);
				
		// JDBC columns are numbered from 1, so a value of 0 or less means the column is missing.
		if (rsCol <= 0) {
		    throw new IllegalStateException
			("Column not found in ResultSet: " +
			 keyColName);
		}
		keys[k] = getKey(rs, rsCol, ordKey);
	    }
	}
    }

    protected String getKey(ResultSet rs, int rsCol, QueryKey queryKey)
	throws SQLException {

	String s = null;
	// Negative numbers and null or empty strings are rejected as keys; any other column type is
	// logged and yields a null key.
	int colType = _rsColTypes[rsCol];

	switch (colType) {
	case Types.BIGINT: {
	    long longValue = rs.getLong(rsCol);
	    if (longValue < 0) {
		throw new IllegalStateException
		    ("Illegal key value " + longValue
		     + " in rs column " + rsCol);
	    }
	    s = queryKey.getBucket(longValue);
	}
	    break;
	case Types.VARCHAR: {
	    String stringValue = rs.getString(rsCol);
	    if (stringValue == null || stringValue.length() == 0) {
		throw new IllegalStateException
		    ("Illegal key value \"" + stringValue
		     + "\" in rs column " + rsCol);
	    }
	    s = queryKey.getBucket(stringValue);
	}
	    break;
	case Types.INTEGER: {
	    int intValue = rs.getInt(rsCol);
	    if (intValue < 0) {
		throw new IllegalStateException
		    ("Illegal key value " + intValue
		     + " in rs column " + rsCol);
	    }
	    s = queryKey.getBucket(intValue);
	}
	    break;
	default:
	    Log.err.msg(LOG_TAG, "getKey: column ", rsCol,
			" unknown type: ", colType);
	}
	return s;
    }
}
