package com.renvolin.dataprovider;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResultData implements Serializable {

	// --------------- CONSTANTS --------------------------

	/**
	 * Maximum number of key columns
	 */
	public static final int MAX_AGG_KEYS = 100;

	/**
	 * If true, row operations are traced to the debug log
	 */
	public static boolean _trace = PropertyFile
			.getBoolean("ResultData.Trace");

	private static final String LOG_TAG = "ResultData";

	private static final String[] DUMMY_STRING_ARRAY = new String[] {};

	private static final ResultData.ResultRow[] DUMMY_RESULTROW_ARRAY = new ResultData.ResultRow[] {};

	private static final Cell[] DUMMY_CELL_ARRAY = new Cell[] {};

	/**
	 * Flag values for RowComparator: true sorts by a key column, false by a data column.
	 */
	private static final boolean KEYSORT = true;

	private static final boolean DATASORT = false;

	private static final String SHADOW_PROPERTY = "DataProvider.ResultData.isShadow";

	/**
	 * Read once at class load. Later changes to the property have no effect on running instances.
	 */
	private static boolean _isShadow = PropertyFile
			.getBoolean("DataProvider.ResultData.isShadow");

	// --------------- INSTANCE VARIABLES --------------------------
	/**
	 * The template cells used to create new data cells, one per data column
	 */
	private Cell[] _cellTemplates;

	/**
	 * The data access query name. Never null, empty if not given
	 */
	private final String _queryName;

	/**
	 * The number of key columns for each row.
	 */
	private final int _keyColumns;

	/**
	 * The number of data columns (non-key columns)
	 */
	private int _dataColumns;

	/**
	 * The names of the key columns.
	 */
	private final String[] _keyColumnNames;

	/**
	 * The names of the data columns. Unlike a relational table, data columns can
	 * be added or removed without warning. Also unlike a relation table,
	 * the order of columns may be scrambled without warning.
	 */
	private String[] _columnNames;

	/**
	 * A cached array of result rows, sorted according to _sortRule. Contains all
	 * key columns as well as data columns from this ResultData. May be
	 * re-sorted after sortByColumn() or sortByKey().
	 */
	private ResultData.ResultRow[] _sortedRows = null;

	/**
	 * If the _sortedRows must be sorted again before use
	 */
	private boolean _needSort = false;

	/**
	 * The rows of this ResultData, mapped by their ResultKey
	 */
	private final Map _resultMap = new HashMap();

	/**
	 * An internal map that is a shadow copy of the _resultMap. It is used
	 * only to detect unexpected out-of-band changes to Cell data.
	 */
	private final Map _shadowMap = new HashMap();

	/**
	 * The rule for sorting ResultRow data objects.
	 */
	private RowComparator _sortRule;

	/**
	 * May be added to the ResultData class as an auxillary data source for
	 * Template iterator objects. The key is the column name, the map value is
	 * the metadata set for that column. ResultData instances may remove
	 * columns but can never change column names.
	 */
	private final Map _columnMeta = new HashMap();

	/**
	 * May be added to the ResultData class as an auxillary data source for
	 * Template iterator objects. The key is the column name, the map values os the
	 * serializeable metadata associated with that key column.
	 */
	private final Map _keyColumnMeta = new HashMap();

	/**
	 * Reusable key for row lookups
	 */
	private ResultKey _resultKey = new ResultKey();

	/**
	 * Stores the Time range information for this query.
	 */
	private QueryTimeContext _timeContext;

	/**
	 * Sample counts, one per data column
	 */
	private int _columnSampleCount[];

	// used for paging data

	private int _limit = 0;

	private int _totalCount = 0;

	private int _start = 0;

	private boolean _hasPreviousPage = false;

	private boolean _hasNextPage = false;

	private boolean _aggregateInsertedRowsRemoved = false;

	// ------------------- METHODS ----------------------------

	/**
	 * Constructs a new ResultData object.
	 */

	public ResultData(int keys, Cell[] data) {
		this(keys, data, null);
	}

	/**
	 * Constructs a new ResultData object.
	 * 
	 * @param keys
	 *            the number of key columns required
	 * @param data
	 *            the Cell subclass used for creating data values
	 */
	public ResultData(int keys, Cell[] data, String queryName) {
		// The number of key columns must be between 1 and MAX_AGG_KEYS. The data template array
		// must not be null, because its length fixes the number of data columns.
		if (keys <= 0 || keys > MAX_AGG_KEYS)
			throw new IllegalArgumentException("Illegal # keys, limit "
					+ MAX_AGG_KEYS);

		_cellTemplates = data;
		_keyColumns = keys;
		_dataColumns = _cellTemplates.length;
		_keyColumnNames = new String[_keyColumns];
		_columnNames = new String[_dataColumns];
		_columnSampleCount = new int[_dataColumns];
		// Rows sort by the first key column until sortByKey() or sortByColumn() picks another
		// rule.
		_sortRule = new RowComparator(0, KEYSORT);
		// A null query name is stored as the empty string, so getQueryName() never returns null.
		_queryName = queryName != null ? queryName : "";
	}

	/**
	 * Returns the query execution name
	 */
	public String getQueryName() {
		return _queryName;
	}

	/**
	 * Defines a column name. There is no protection for setting more column
	 * names than columns in the data array.
	 */
	public void setColumnName(int column, String name) {
		checkColumnNumber(column);
		_columnNames[column] = name;
	}

	/**
	 * Defines a key column name. There is no protection for setting more column
	 * names than columns in the data array.
	 */
	public void setKeyColumnName(int column, String name) {
		checkKeyColumnNumber(column);
		_keyColumnNames[column] = name;
	}

	/**
	 * Adds a new row to the _resultMap, or returns the Cell[] data of an
	 * existing row with equal keys.
	 * 
	 * Note that time range parts of the ResultData subclass should be aware
	 * that for detailed raw data queries, there may be multiple rows with the
	 * same timestamp. This especially applies to time range queries in which
	 * precision is lost.
	 * 
	 * @param keys
	 *            the keys for this row. Must equal _keyColumns
	 * @return the data values of the row.
	 */
	public Cell[] addBucket(String[] keys) {
		return addRow(keys);
	}

	/**
	 * Adds a new row to the _resultMap, or returns the Cell[] data of an
	 * existing row with equal keys.
	 * 
	 * @param keys
	 *            the keys for this row. Must equal _keyColumns
	 * @return the data values of the row.
	 */
	public Cell[] addRow(String[] keys) {
		if (keys.length != _keyColumns)
			throw new IllegalArgumentException("wrong # of keys, expected "
					+ _keyColumns + " got " + keys.length);

		// Lookup uses the reusable key, so a hit costs no allocation. The caller's array is copied
		// only when a new row is created.
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);

		if (rr != null) {
			return rr._cells;
		}

		// defensive copy, the key is kept in _resultMap
		String[] newKeys = new String[keys.length];
		System.arraycopy(keys, 0, newKeys, 0, keys.length);
		_resultKey.setKeys(newKeys);
		Cell[] cellData = addRow(_resultKey);

		// the old key is now in _resultMap
		_resultKey = new ResultKey();
		return cellData;
	}

	/**
	 * Adds a new row to the _resultMap. This is the preferred method for data
	 * rows with multiple key columns. The Cell[] passed in cellData is used as
	 * the row's Cell[]. Internally, key checking is done on the String[] keys.
	 * 
	 * @param keys
	 *            the keys for this row. Must equal _keyColumns
	 * @param cellData
	 *            the cells that comprise the data columns, in column order.
	 */
	public void addRow(String[] keys, Cell[] cellData) {
		addRow(keys, cellData, null);
	}

	/**
	 * Adds a new row to the _resultMap. This is the preferred method for data
	 * rows with multiple key columns. The Cell[] passed in cellData is used as
	 * the row's Cell[]. Internally, key checking is done on the String[] keys.
	 * 
	 * @param keys
	 *            the keys for this row. Must equal _keyColumns
	 * @param cellData
	 *            the cells that comprise the data columns, in column order.
	 * @param rowContext
	 *            the context object may be retrieved for downstream functions.
	 *            Do not store large objects in the row context!
	 */
	public void addRow(String[] keys, Cell[] cellData, Map rowContext) {
		if (keys.length != _keyColumns)
			throw new IllegalArgumentException("wrong # of keys, expected "
					+ _keyColumns + " got " + keys.length);

		// defensive copy
		String[] newKeys = new String[keys.length];
		System.arraycopy(keys, 0, newKeys, 0, keys.length);

		// in the event of a duplicate key, an error is logged and the row is
		// ignored.

		ResultKey resultKey = new ResultKey();
		resultKey.setKeys(newKeys);

		// A duplicate key is logged and dropped before cellData is checked. A duplicate with a
		// wrong-length cellData is therefore ignored rather than rejected.
		if (_resultMap.containsKey(resultKey)) {
			Log.err.msg(LOG_TAG, "addRow: ResultKey exists: ", resultKey
					.toString());
			return;
		}
		if (cellData.length != _cellTemplates.length)
			throw new IllegalArgumentException("cellTemplates "
					+ _cellTemplates.length + " cellData " + cellData.length);

		if (_trace)

			Debug.info.msg(LOG_TAG, "addRow: ", resultKey.toString());

		// The caller's Cell[] is stored by reference, so later changes to it show up in the row.
		ResultData.ResultRow rr = new ResultData.ResultRow(resultKey, cellData);
		rr.setRowContext(rowContext);
		_resultMap.put(resultKey, rr);
		// Forces checkSorted() to rebuild the sorted cache so the new row appears.
		_sortedRows = null;
	}

	/**
	 * Adds a new row to the _resultMap, or returns the Cell[] data for
	 * the existing row. Use this when a client needs to know both if the
	 * key exists, as well as what values it has to start. The most common usage
	 * is for aggregation, where multiple samples must be made before retrieving
	 * or storing the result.
	 * 
	 * @param key
	 *            the ResultData key for the row. May not be null.
	 * @return if a row with the given key exists, the associated Cell[].
	 *         Otherwise, a new row is created.
	 */
	public Cell[] addBucket(String key) {
		return addRow(key);
	}

	/**
	 * Adds a new row to the _resultMap, or returns the Cell[] data for
	 * the existing row. Use this when a client needs to know both if the key
	 * exists, as well as what values it has to start.
	 * 
	 * @param key
	 *            the ResultData key for the row. May not be null.
	 * @return if a row with the given key exists, the associated Cell[].
	 *         Otherwise, a new row is created.
	 */
	public Cell[] addRow(String key) {
		_resultKey.setKey(key);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);

		if (rr != null) {
			return rr._cells;
		}
		Cell[] cellData = addRow(_resultKey);

		// if a new ResultRow was added, make a new ResultKey
		// because the old key is now in _resultMap
		_resultKey = new ResultKey();
		return cellData;
	}

	/**
	 * Returns the current column name array. There is no protection from
	 * modification of the data
	 */
	public String[] getColumnNames() {
		return _columnNames;
	}

	/**
	 * Returns the current key column name array. There is no protection from
	 * modification of the data
	 */
	public String[] getKeyColumnNames() {
		return _keyColumnNames;
	}

	/**
	 * Returns the key column number for a column name, or -1 if the column
	 * name does not exist.
	 */
	public int getKeyColumnNumber(String colName) {
		return findColumnNumber(_keyColumnNames, colName);
	}

	/**
	 * Returns the data column number for a column name, or -1 if the column
	 * name does not exist.
	 */
	public int getColumnNumber(String colName) {
		return findColumnNumber(_columnNames, colName);
	}

	/**
	 * Sorts the rows by the first key column.
	 */
	public ResultData sortByKey() {
		return sortByKey(0);
	}

	/**
	 * Sort the rows in increasing order by keys. This method also guarantees
	 * stable order by secondary sorting on the key cells.
	 * 
	 * @param keyCol
	 *            the key column number to sort on. The default is column zero.
	 */
	public ResultData sortByKey(int keyCol) {
		checkKeyColumnNumber(keyCol);
		_sortRule = new RowComparator(keyCol, KEYSORT);
		_needSort = true;
		return this;
	}

	/**
	 * Sort the rows in increasing order by keyName. This method also
	 * guarantees stable order by secondary sorting on the key cells.
	 * 
	 * @param keyName
	 *            the key column name to sort on.
	 */
	public ResultData sortByKey(String keyName) {
		return sortByKey(getColumnNumber(_keyColumnNames, keyName));
	}

	/**
	 * Sets a user-defined sort rule for ResultData rows.
	 * 
	 * @param column
	 *            the data column number that contains the sort metric.
	 */
	public ResultData sortByColumn(int column) {
		checkColumnNumber(column);
		_sortRule = new RowComparator(column, DATASORT);
		_needSort = true;
		return this;
	}

	/**
	 * Sets a user-defined sort rule for ResultData rows.
	 * 
	 * @param colName
	 *            the name of a data column that contains the sort metric.
	 */
	public ResultData sortByColumn(String colName) {
		return sortByColumn(getColumnNumber(_columnNames, colName));
	}

	/**
	 * Reverses the order of rows in the _sortedRows array.
	 */
	public void reverse() {
		// Reverses the cached array in place. Any later row add or sort-rule change rebuilds or
		// re-sorts it and drops the reversal.
		checkSorted();
		_reverse(_sortedRows);
	}

	/**
	 * Returns the number of rows in this ResultSet
	 * 
	 * @return the number of data rows in the dataset, capped by the limit.
	 */
	public int rowCount() {
		// Caps the count the same way setLimit() truncates _sortedRows, so loops up to rowCount()
		// stay inside the sorted array. For example, 250 rows with limit 100 returns 100.
		if (_limit > 0 && _resultMap.size() > _limit)
			return _limit;

		return _resultMap.size();
	}

	/**
	 * Returns the first key column of all rows, in sorted order.
	 */
	public String[] getKeys() {
		// Takes a snapshot before key access, so later changes to cells can be detected by
		// checkShadow().
		shadow();

		return getKeyColumn(0);
	}

	/**
	 * Returns a sorted array of all the keys in the _resultMap.
	 */
	public String[][] getAllKeys() {
		checkSorted();

		String allKeys[][] = new String[_sortedRows.length][_keyColumns];

		for (int k = 0; k < _sortedRows.length; k++) {
			ResultKey resultKey = _sortedRows[k]._resultKey;
			for (int j = 0; j < _keyColumns; j++) {
				allKeys[k][j] = resultKey.getKey(j);
			}
		}
		return allKeys;
	}

	/**
	 * Returns a sorted array of keys for a chosen column in the _sortedRows
	 * array
	 */
	public String[] getKeyColumn(int column) {
		checkKeyColumnNumber(column);
		checkSorted();
		String keys[] = new String[_sortedRows.length];

		for (int k = 0; k < keys.length; k++) {
			ResultKey resultKey = _sortedRows[k]._resultKey;
			keys[k] = resultKey.getKey(column);
		}
		return keys;
	}

	/**
	 * Returns a sorted array of key cells for a chosen column in the
	 * _sortedRows array
	 */
	public Cell[] getKeyCellColumn(int column) {
		checkKeyColumnNumber(column);
		checkSorted();
		Cell keyCells[] = new Cell[_sortedRows.length];

		for (int k = 0; k < keyCells.length; k++) {
			ResultKey resultKey = _sortedRows[k]._resultKey;
			keyCells[k] = resultKey.getKeyCell(column);
		}
		return keyCells;
	}

	/**
	 * Returns a sorted array of key cells for the first key column in the
	 * _sortedRows array
	 */
	public Cell[] getKeyCells() {
		shadow();

		return getKeyCellColumn(0);
	}

	/**
	 * Returns a sorted array of all the key cells in the _resultMap.
	 */
	public Cell[][] getAllKeyCells() {
		checkSorted();

		Cell allKeyCells[][] = new Cell[_sortedRows.length][_keyColumns];

		for (int k = 0; k < _sortedRows.length; k++) {
			ResultKey resultKey = _sortedRows[k]._resultKey;
			allKeyCells[k] = resultKey.getKeyCells();
		}
		return allKeyCells;
	}

	/**
	 * Returns an int[] column of data values from the _resultMap.
	 * 
	 * @param column
	 *            the data column to return in primitive int data.
	 * @return the data column in sorted row order.
	 */
	public int[] getIntColumn(int column) {
		checkColumnNumber(column);
		checkSorted();
		int intValues[] = new int[_sortedRows.length];

		for (int k = 0; k < intValues.length; k++) {
			// The value is narrowed to int, so values outside the int range wrap.
			intValues[k] = _sortedRows[k]._cells[column].intValue();
		}
		return intValues;
	}

	/**
	 * Returns an int[] column of data values from the _resultMap.
	 * 
	 * @param colName
	 *            the data column to return in primitive int data.
	 * @return the data column in sorted row order.
	 */
	public int[] getIntColumn(String colName) {
		return getIntColumn(getColumnNumber(_columnNames, colName));
	}

	public long[] getLongColumn(int column) {
		checkColumnNumber(column);
		checkSorted();
		long longValues[] = new long[_sortedRows.length];

		for (int k = 0; k < longValues.length; k++) {
			longValues[k] = _sortedRows[k]._cells[column].longValue();
		}
		return longValues;
	}
	
	public String []getStringColumn(String colName) {
		return getStringColumn(getColumnNumber(_columnNames, colName));
	}
	
	public String []getStringColumn(int column) {
		checkColumnNumber(column);
		checkSorted();
		String stringValues[] = new String[_sortedRows.length];

		for (int k = 0; k < stringValues.length; k++) {
			stringValues[k] = _sortedRows[k]._cells[column].stringValue();
		}
		return stringValues;
	}

	/**
	 * Returns a long[] column of data values from the _resultMap.
	 * 
	 * @param colName
	 *            the data column to return in primitive long data.
	 * @return the data column in sorted row order.
	 */
	public long[] getLongColumn(String colName) {
		return getLongColumn(getColumnNumber(_columnNames, colName));
	}

	/**
	 * WARNING: data rows returned by this method are volatile, in that once a
	 * change is made to the _sortedRows array Position has no meaning, and the
	 * rows must be reacquired.
	 * 
	 * @param row
	 *            the selected index into the _sortedRows array
	 * @return a String array of key values for this row
	 */
	public String[] getRowKeys(int row) {
		// Row indexes refer to the current sort order. Any sort change, row add or setLimit() can
		// move rows to other indexes.
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];

		return rr.getKeys();
	}

	/**
	 * Returns the Cell[] data of a row, by reference.
	 * 
	 * @param row
	 *            the selected index into the _sortedRows array
	 */
	public Cell[] getRowData(int row) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];

		return rr._cells;
	}

	/**
	 * Returns the Cell[] data for a specific row. The Cell[] array is returned
	 * by reference. An IllegalStateException is thrown if any of the cells are
	 * null, because this data structure represents a very serious error in the
	 * code.
	 * 
	 * @param key
	 *            the String key for a ResultData row
	 * @return the Cell[] for this row, or null if there is no such row
	 */
	public Cell[] getRowData(String key) {
		// Check for manual modifications of cells
		checkShadow(0);

		_resultKey.setKey(key);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);

		if (rr == null) {
			if (_trace)
				Debug.info.msg(LOG_TAG, _queryName, ": no row for key: ", key);
			return null;
		}

		// Throws IllegalStateException when the row or any of its cells is null.
		checkCellData(rr._cells); // throws ISE on error

		return rr._cells;
	}

	public Cell[] getRowData(String[] keys) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}
		return rr._cells;
	}

	/**
	 * Stores arbitrary Serializable metadata in a row.
	 * 
	 * @param keys
	 *            identifies the row
	 * @param obj
	 *            the Serializable object
	 * @return the previous metadata, if set.
	 */
	public Serializable setRowMetadata(String[] keys, Serializable obj) {
		_resultKey.setKeys(keys);
		// A row that does not exist returns null and stores nothing, so a null return does not by
		// itself mean there was no previous metadata.
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}
		return rr.setMetadata(obj);
	}

	/**
	 * Stores arbitrary Serializable metadata in a row.
	 * 
	 * @param row
	 *            the row number.
	 * @param obj
	 *            the Serializable object
	 * @return the previous metadata, if set.
	 */
	public Serializable setRowMetadata(int row, Serializable obj) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		return rr.setMetadata(obj);
	}

	/**
	 * Retrieves arbitrary Serializable metadata in a row.
	 * 
	 * @param keys
	 *            identifies the row
	 * @return the Serializable object
	 */
	public Serializable getRowMetadata(String[] keys) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}
		return rr._metaData;
	}

	/**
	 * Retrieves arbitrary Serializable metadata in a row.
	 * 
	 * @param row
	 *            the row number.
	 * @return the Serializable object
	 */
	public Serializable getRowMetadata(int row) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		return rr._metaData;
	}

	/**
	 * Set the row context, overwriting any existing context. Row contexts are
	 * typically used as replacement parameter sets for e.g. LinkFilters, as
	 * drill-down applications typically want to apply a row context.
	 * 
	 * @param keys
	 *            a key-set that specifies the row-key values.
	 * @param rowContext
	 *            the context map
	 */
	public void setRowContext(String[] keys, Map rowContext) {
		_resultKey.setKeys(keys);

		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		// Setting a context for a row that does not exist is silently ignored.
		if (rr != null) {
			rr.setRowContext(rowContext);
		}
	}

	/**
	 * Set the row context for a single-key row, overwriting any existing
	 * context. Row contexts are typically used as replacement parameter sets for
	 * e.g. LinkFilters, as drill-down applications typically want to apply a row
	 * context.
	 * 
	 * @param key
	 *            a key string value.
	 * @param rowContext
	 *            the context map
	 */
	public void setRowContext(String key, Map rowContext) {
		checkShadow(0);
		_resultKey.setKey(key);

		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr != null) {
			rr.setRowContext(rowContext);
		}
	}

	/**
	 * Set the row context, overwriting any existing context. Row contexts are
	 * typically used as replacement parameter sets for e.g. LinkFilters, as
	 * drill-down applications typically want to apply a row context.
	 * 
	 * @param row
	 *            the data row number.
	 * @param rowContext
	 *            the context map
	 */
	public void setRowContext(int row, Map rowContext) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		rr.setRowContext(rowContext);
	}

	/**
	 * Get the row context, if present. Row contexts are typically used as
	 * replacement parameter sets for e.g. LinkFilters, as drill-down
	 * applications typically want to apply a row context.
	 * 
	 * @return the context map, or null if not present
	 */
	public Map getRowContext(String[] keys) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);

		if (rr == null) {
			return null;
		}
		return rr.getRowContext();
	}

	/**
	 * Get the row context, if present. Row contexts are typically used as
	 * replacement parameter sets for e.g. LinkFilters, as drill-down
	 * applications typically want to apply a row context.
	 * 
	 * @return the context map, or null if not present
	 */
	public Map getRowContext(int row) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		return rr.getRowContext();
	}

	/**
	 * Set the row predicate, overwriting any existing predicate. Predicates are
	 * typically used to hide structured rows from UI Component iterators.
	 * 
	 * @param keys
	 *            a key-set that specifies the row-key values.
	 * @param rowPredicate
	 *            the predicate, or null to remove any existing predicate.
	 */
	public void setRowPredicate(String[] keys, PropertyMapPredicate rowPredicate) {
		_resultKey.setKeys(keys);

		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr != null) {
			rr.setRowPredicate(rowPredicate);
		}
	}

	/**
	 * Set the row predicate, overwriting any existing predicate. Predicates are
	 * typically used to hide structured rows from UI Component iterators.
	 * 
	 * @param key
	 *            a key String that specifies the row-key value.
	 * @param rowPredicate
	 *            the predicate, or null to remove any existing predicate.
	 */
	public void setRowPredicate(String key, PropertyMapPredicate rowPredicate) {
		checkShadow(0);
		_resultKey.setKey(key);

		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr != null) {
			rr.setRowPredicate(rowPredicate);
		}
	}

	/**
	 * Get the row predicate, if present. Predicates are typically used to hide
	 * structured rows from UI Component iterators. A null response means the row
	 * does not contain a predicate.
	 * 
	 * @param keys
	 *            a key-set that specifies the row-key values.
	 * @return the predicate, or null if not set for this row.
	 */
	public PropertyMapPredicate getRowPredicate(String[] keys) {
		_resultKey.setKeys(keys);

		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}
		return rr.getRowPredicate();
	}

	/**
	 * Get the row predicate, if present. Predicates are typically used to hide
	 * structured rows from UI Component iterators. A null response means the row
	 * does not contain a predicate.
	 * 
	 * @param row
	 *            the data row number.
	 * @return the predicate, or null if not set for this row.
	 */
	public PropertyMapPredicate getRowPredicate(int row) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		return rr.getRowPredicate();
	}

	/**
	 * Stores arbitrary Serializable metadata in a column.
	 * 
	 * @param columnName
	 *            identifies the column
	 * @param obj
	 *            the Serializable object
	 * @return the previous metadata, if set.
	 */
	public Serializable setColumnMetadata(String columnName, Serializable obj) {
		return (Serializable) _columnMeta.put(columnName, obj);
	}

	/**
	 * Stores arbitrary Serializable metadata in a column.
	 * 
	 * @param column
	 *            the column number
	 * @param obj
	 *            the Serializable object
	 * @return the previous metadata, if set.
	 */
	public Serializable setColumnMetadata(int column, Serializable obj) {
		// The column number must be a valid index into _columnNames. Metadata is stored by name,
		// so it stays with the column when columns are inserted or removed.
		return setColumnMetadata(_columnNames[column], obj);
	}

	/**
	 * Retrieves arbitrary Serializable metadata in a column.
	 * 
	 * @param columnName
	 *            the column name
	 * @return the metadata, or null if not set
	 */
	public Serializable getColumnMetadata(String columnName) {
		return (Serializable) _columnMeta.get(columnName);
	}

	/**
	 * Retrieves arbitrary Serializable metadata in a column.
	 * 
	 * @param column
	 *            the column number
	 * @return the metadata, or null if not set
	 */
	public Serializable getColumnMetadata(int column) {
		return (Serializable) _columnMeta.get(_columnNames[column]);
	}

	/**
	 * Stores arbitrary Serializable metadata in a Cell.
	 * 
	 * @param keys
	 *            the key columns that identifies the row
	 * @param columnName
	 *            the column name that identifies the data cell.
	 * @param obj
	 *            the metadata object
	 * @return the previous metadata (which may be null), or null if there is no
	 *         row with the given keys
	 */
	public Serializable setCellMetadata(String[] keys, String columnName,
			Serializable obj) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}

		// The column name must exist. Otherwise -1 is used as the array index and the lookup
		// throws.
		int column = getColumnNumber(columnName);
		Cell cell = rr._cells[column];
		return cell.setMetadata(obj);
	}

	/**
	 * Stores arbitrary Serializable metadata in a Cell.
	 * 
	 * @param row
	 *            the row number
	 * @param column
	 *            the column number
	 * @param obj
	 *            the metadata object
	 * @return the previous metadata (which may be null)
	 */
	public Serializable setCellMetadata(int row, int column, Serializable obj) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		Cell cell = rr._cells[column];
		return cell.setMetadata(obj);
	}

	/**
	 * Retrieves arbitrary Serializable metadata from a Cell.
	 * 
	 * @param keys
	 *            the key columns that identifies the row
	 * @param columnName
	 *            the column name that identifies the data cell.
	 * @return the metadata set for this cell, null if metadata was never stored
	 *         or there is no row with the given keys
	 */
	public Serializable getCellMetadata(String[] keys, String columnName) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}

		int column = getColumnNumber(columnName);
		Cell cell = rr._cells[column];
		return cell.getMetadata();
	}

	/**
	 * Retrieves arbitrary Serializable metadata from a Cell.
	 * 
	 * @param row
	 *            the row number
	 * @param column
	 *            the column number
	 * @return the metadata set for this cell, null if metadata was never stored
	 */
	public Serializable getCellMetadata(int row, int column) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		Cell cell = rr._cells[column];
		return cell.getMetadata();
	}

	/**
	 * Stores arbitrary Serializable metadata in a column.
	 * 
	 * @param columnName
	 *            identifies the key column
	 * @param obj
	 *            the Serializable object
	 * @return the previous metadata, if set.
	 */
	public Serializable setKeyColumnMetadata(String columnName,
			Serializable obj) {
		// Metadata is keyed by name. A null name is accepted as a map key.
		return (Serializable) _keyColumnMeta.put(columnName, obj);
	}

	/**
	 * Stores arbitrary Serializable metadata in a column.
	 * 
	 * @param column
	 *            the key column number
	 * @param obj
	 *            the Serializable object
	 * @return the previous metadata, if set.
	 */
	public Serializable setKeyColumnMetadata(int column, Serializable obj) {
		return setKeyColumnMetadata(_keyColumnNames[column], obj);
	}

	/**
	 * Retrieves arbitrary Serializable metadata in a column.
	 * 
	 * @param columnName
	 *            the column name
	 * @return the metadata, or null if not set
	 */
	public Serializable getKeyColumnMetadata(String columnName) {
		return (Serializable) _keyColumnMeta.get(columnName);
	}

	/**
	 * Retrieves arbitrary Serializable metadata in a column.
	 * 
	 * @param column
	 *            the column number
	 * @return the metadata, or null if not set
	 */
	public Serializable getKeyColumnMetadata(int column) {
		return (Serializable) _keyColumnMeta.get(_keyColumnNames[column]);
	}

	/**
	 * Stores arbitrary Serializable metadata in a key Cell.
	 * 
	 * @param keys
	 *            the key columns that identifies the row
	 * @param columnName
	 *            the key column name that identifies the key cell.
	 * @param obj
	 *            the metadata object
	 * @return the previous metadata (which may be null), or null if there is no
	 *         row with the given keys
	 */
	public Serializable setKeyCellMetadata(String[] keys, String columnName,
			Serializable obj) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}

		// The key column name must exist. Otherwise -1 reaches getKeyCell() and the lookup throws.
		int column = getKeyColumnNumber(columnName);
		Cell cell = rr._resultKey.getKeyCell(column);
		return cell.setMetadata(obj);
	}

	/**
	 * Stores arbitrary Serializable metadata in a key Cell.
	 * 
	 * @param row
	 *            the row number
	 * @param column
	 *            the key column number
	 * @param obj
	 *            the metadata object
	 * @return the previous metadata (which may be null)
	 */
	public Serializable setKeyCellMetadata(int row, int column,
			Serializable obj) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		Cell cell = rr._resultKey.getKeyCell(column);
		return cell.setMetadata(obj);
	}

	/**
	 * Retrieves arbitrary Serializable metadata from a key Cell.
	 * 
	 * @param keys
	 *            the key columns that identifies the row
	 * @param columnName
	 *            the key column name that identifies the key cell.
	 * @return the metadata set for this cell, null if metadata was never stored
	 *         or there is no row with the given keys
	 */
	public Serializable getKeyCellMetadata(String[] keys, String columnName) {
		_resultKey.setKeys(keys);
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(_resultKey);
		if (rr == null) {
			return null;
		}

		int column = getKeyColumnNumber(columnName);
		Cell cell = rr._resultKey.getKeyCell(column);
		return cell.getMetadata();
	}

	/**
	 * Retrieves arbitrary Serializable metadata from a key Cell.
	 * 
	 * @param row
	 *            the row number
	 * @param column
	 *            the key column number
	 * @return the metadata set for this cell, null if metadata was never stored
	 */
	public Serializable getKeyCellMetadata(int row, int column) {
		checkSorted();
		ResultData.ResultRow rr = _sortedRows[row];
		Cell cell = rr._resultKey.getKeyCell(column);
		return cell.getMetadata();
	}

	/**
	 * Copies resultMap Cell[] to shadowMap Cell[], so that later changes to
	 * the cells can be detected by checkShadow().
	 */
	public void shadow() {
		// Shadowing is read once from the property file when the class loads. When it is off,
		// shadow() and checkShadow() do nothing.
		if (!_isShadow)
			return;

		_shadowMap.clear();
		Iterator it = _resultMap.values().iterator();
		while (it.hasNext()) {
			ResultData.ResultRow rr = (ResultData.ResultRow) it.next();
			ResultData.ResultKey rk = rr._resultKey;

			Cell[] cellData = new Cell[rr._cells.length];

			for (int k = 0; k < cellData.length; k++) {
				// Cells are cloned, not referenced, so later in-place edits to result cells show
				// up as differences.
				cellData[k] = (Cell) rr._cells[k].clone();
			}

			// recycle rr;
			rr = new ResultData.ResultRow(rk, cellData);
			_shadowMap.put(rk, rr);
		}
	}

	/**
	 * Compares resultMap Cells to shadowMap Cells for integrity after sorting,
	 * but before user has a chance to modify cells in the resultMap.
	 * Differences indicate unexpected changes to the cell data.
	 */
	public void checkShadow(int expectedDiffs) {
		if (!_isShadow)
			return;

		// Warns only when the sizes differ by something other than 0 or expectedDiffs.
		if (_resultMap.size() != _shadowMap.size()
				&& _resultMap.size() != _shadowMap.size() + expectedDiffs) {
			Debug.warn.msg(LOG_TAG, "checkShadow: size resultMap ", _resultMap
					.size(), " shadowMap ", _shadowMap.size());
		}

		int diffs = 0;
		int cells = 0;
		int zeroSampleCells = 0;
		int zeroDataCells = 0;
		int nullShadRows = 0;
		Iterator it = _resultMap.keySet().iterator();
		while (it.hasNext()) {
			ResultData.ResultKey rk = (ResultData.ResultKey) it.next();
			ResultData.ResultRow resRow = (ResultData.ResultRow) _resultMap
					.get(rk);
			if (resRow == null) {
				Debug.err.msg(LOG_TAG, "checkShadow: null resRow for ", rk.toString());
				continue;
			}
			ResultData.ResultRow shadRow = (ResultData.ResultRow) _shadowMap.get(rk);
			if (shadRow == null) {
				// Up to expectedDiffs rows missing from the shadow count as expected differences.
				// Any beyond that are warned about instead.
				if (++nullShadRows > expectedDiffs) {
					Debug.warn.msg(LOG_TAG, "checkShadow: null shadRow for ", rk
							.toString(), nullShadRows + "/" + expectedDiffs);
				} else {
					diffs++;
				}
				continue;
			}
			Cell[] resCells = resRow._cells;
			if (resCells == null) {
				Debug.err.msg(LOG_TAG, "checkShadow: null resCells for ", rk.toString());
				continue;
			}
			Cell[] shadCells = shadRow._cells;
			if (shadCells == null) {
				Debug.err.msg(LOG_TAG, "checkShadow: null shadCells for ", rk.toString());
				continue;
			}
			if (resCells.length != shadCells.length) {
				Debug.err.msg(LOG_TAG, "checkShadow: length mismatch, result ",
						resCells.length, " shadow ", shadCells.length);
				continue;
			}
			for (int k = 0; k < resCells.length; k++) {
				cells++;
				// When shadowing is on, every data cell must be an AggregatedData, or this cast
				// throws ClassCastException.
				AggregatedData aggData = (AggregatedData) resCells[k];
				if (!aggData.equals(shadCells[k])) {
					diffs++;
				}
				// A cell with no samples is counted separately from a cell whose samples add up to
				// zero.
				if (aggData.getCount() == 0) {
					zeroSampleCells++;
				} else if (aggData.longValue() == 0) {
					zeroDataCells++;
				}
			}
		}
		// Logs only when the number of differences is not the expected one.
		if (diffs != expectedDiffs) {
			Debug.info.msg(LOG_TAG, "checkShadow: cells ", cells,
					" differences: ", diffs, " zeroSampleCells ",
					zeroSampleCells, " zeroDataCells ", zeroDataCells);
		}
	}

	/**
	 * Insert a new int Cells into this ResultData
	 */
	public void insertIntColumn(String columnName, int newCol, int[] values) {
		checkInsertColumn(columnName, newCol, values.length);

		checkSorted();
		// values[k] goes to the k-th row in the current sort order, not in insertion order.
		for (int k = 0; k < _sortedRows.length; k++) {
			ResultData.ResultRow rr = _sortedRows[k];
			// The new cell is a clone of the first data template with its value set.
			Cell newData = (Cell) _cellTemplates[0].clone();
			newData.setInt(values[k]);
			rr.insertData(newData, newCol);
		}
		insertCellTemplate((Cell) _cellTemplates[0].clone(), newCol);
		// The name is inserted after the cells, so the column count and the row cell arrays grow
		// together.
		insertColumnName(columnName, newCol);
	}

	/**
	 * Insert a new long Cells into this ResultData
	 */
	public void insertLongColumn(String columnName, int newCol, long[] values) {
		checkInsertColumn(columnName, newCol, values.length);

		checkSorted();
		for (int k = 0; k < _sortedRows.length; k++) {
			ResultData.ResultRow rr = _sortedRows[k];
			Cell newData = (Cell) _cellTemplates[0].clone();
			newData.setLong(values[k]);
			rr.insertData(newData, newCol);
		}
		insertCellTemplate((Cell) _cellTemplates[0].clone(), newCol);
		insertColumnName(columnName, newCol);
	}

	/**
	 * Insert a new String Cells into this ResultData
	 */
	public void insertStringColumn(String columnName, int newCol, String[] values) {
		insertStringColumn(columnName, newCol, values, null);
	}
	
	/**
	 * Insert a new String Cells into this ResultData.
	 * @param columnName a new column name
	 * @param newCol zero-based column position where the new column should go
	 * @param values an array of values. Must be the same length as the 
	 * 			rowCount() of the ResultData.
	 * @param cellTooltipValues an optional array of tooltip values that match
     *		the indexing of <i>values</i>
	 */
	public void insertStringColumn(String columnName, int newCol,
			String[] values, String[] cellTooltipValues) {
		checkInsertColumn(columnName, newCol, values.length);

		checkSorted();
		for (int k = 0; k < _sortedRows.length; k++) {
			ResultData.ResultRow rr = _sortedRows[k];
			// String columns use SimpleCell rather than a template clone. The tooltip array, when
			// given, is indexed like values.
			Cell newData = new SimpleCell(values[k]);
			if (cellTooltipValues != null) {
				newData.setToolTipValue(cellTooltipValues[k]);
			}
			rr.insertData(newData, newCol);
		}
		insertCellTemplate(new SimpleCell(""), newCol);
		insertColumnName(columnName, newCol);
	}

	/**
	 * Replaces an existing long column in a ResultData,
	 * 
	 * @param columnName
	 *            the name of an existing long[] ResultDate column
	 * @param values
	 *            a long[] with array length equal to rowCount()
	 */
	public void replaceLongColumn(String columnName, long[] values) {
		int column = getColumnNumber(_columnNames, columnName);
		replaceLongColumn(column, values);
	}

	/**
	 * Replaces an existing long column in a ResultData,
	 * 
	 * @param column
	 *            the column number for an existing long[] ResultData column
	 * @param values
	 *            a long[] with array length equal to rowCount()
	 */
	public void replaceLongColumn(int column, long[] values) {
		checkColumnNumber(column);

		checkSorted();
		for (int k = 0; k < _sortedRows.length; k++) {
			ResultData.ResultRow rr = _sortedRows[k];
			// The new cell is cloned from the template for that column, so the cell type is kept.
			// values[k] follows sorted order.
			Cell newCellData = (Cell) _cellTemplates[column].clone();
			newCellData.setLong(values[k]);
			rr._cells[column] = newCellData;
		}
	}

	/**
	 * Removes the named data columns from all rows.
	 * 
	 * @param columnNames
	 *            the names of the data columns to remove
	 */
	public void removeColumns(Collection columnNames) {
		// faster than trying to remove each column separately
		boolean[] toRemove = new boolean[_columnNames.length];
		for (int k = 0; k < toRemove.length; k++) {
			toRemove[k] = columnNames.contains(_columnNames[k]);
		}

		removeColumns(_resultMap, toRemove);
		// Shadow rows must lose the same columns, or checkShadow() would report length mismatches.
		if (_isShadow)
			removeColumns(_shadowMap, toRemove);

		ArrayList keepColumnNames = new ArrayList();
		ArrayList keepTemplates = new ArrayList();
		for (int k = 0; k < _columnNames.length; k++) {
			String columnName = _columnNames[k];
			if (!toRemove[k]) {
				keepColumnNames.add(columnName);
				keepTemplates.add(_cellTemplates[k]);
			}
		}
		// Templates are filtered with the same mask, so templates, names and row cells stay
		// aligned by position.
		_cellTemplates = (Cell[]) keepTemplates.toArray(DUMMY_CELL_ARRAY);
		_columnNames = (String[]) keepColumnNames.toArray(DUMMY_STRING_ARRAY);
		_dataColumns = _columnNames.length;

		// A data sort column follows its column to the new position, or falls back to the
		// default key sort when it was removed.
		if (!_sortRule._compareKey) {
			int sortCol = _sortRule._col;
			if (toRemove[sortCol]) {
				_sortRule = new RowComparator(0, KEYSORT);
			} else {
				int newCol = 0;
				for (int k = 0; k < sortCol; k++) {
					if (!toRemove[k])
						newCol++;
				}
				_sortRule = new RowComparator(newCol, DATASORT);
			}
		}

		// Only a re-sort is requested. The row cache still holds the same rows, whose cell arrays
		// were replaced above.
		_needSort = true;
	}

	/**
	 * Scale an existing long column in a ResultData.
	 * 
	 * @param columnName
	 *            the name of an existing long[] ResultDate column
	 * @param scaleNumerator
	 *            numerator > 0
	 * @param scaleDenom
	 *            denominator > 0
	 */
	public void scaleColumn(String columnName, long scaleNumerator, long scaleDenom) {
		int column = getColumnNumber(_columnNames, columnName);
		scaleColumn(column, scaleNumerator, scaleDenom);
	}

	/**
	 * Scale an existing long column in a ResultData.
	 * 
	 * @param column
	 *            the data column number
	 * @param scaleNumerator
	 *            numerator > 0
	 * @param scaleDenom
	 *            denominator > 0
	 */
	public void scaleColumn(int column, long scaleNumerator, long scaleDenom) {
		checkColumnNumber(column);

		if (scaleNumerator <= 0)
			throw new IllegalArgumentException("Numerator <= 0");
		if (scaleDenom <= 0)
			throw new IllegalArgumentException("Denominator <= 0");

		if (_trace)
			Debug.info.msg(LOG_TAG, _queryName, ": scaleColumn:", _columnNames[column]);

		Iterator it = _resultMap.values().iterator();
		while (it.hasNext()) {
			ResultData.ResultRow rr = (ResultData.ResultRow) it.next();
			Cell[] cells = rr.getData();
			long lvalue = cells[column].longValue();
			lvalue *= scaleNumerator;
			// round to nearest
			lvalue += (scaleDenom >> 1);
			lvalue /= scaleDenom;
			cells[column].setLong(lvalue);
		}
		// The cached row array is not rebuilt, but a sort on this column may now order
		// differently.
		_needSort = true;
	}

	/**
	 * WARNING This method is too slow to use after every adjustment to the
	 * _resultMap.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("\n\n");
		checkSorted();
		for (int k = 0; k < _columnNames.length; k++) {
			indent(sb, k);
			sb.append(_columnNames[k]).append('\n');
		}

		for (int k = 0; k < _sortedRows.length; k++) {
			ResultData.ResultRow rr = _sortedRows[k];
			appendRow(rr, sb);
		}
		return sb.toString();
	}

	private void appendRow(ResultData.ResultRow rr, StringBuffer sb) {
		ResultData.ResultKey rk = rr._resultKey;
		sb.append(rk.toString()).append('\n');
		for (int k = 0; k < rr._cells.length; k++) {
			indent(sb, k);
			sb.append(rr._cells[k].toString()).append('\n');
		}
	}

	/**
	 * Writes indent + 1 tabs, so column 0 is still indented once.
	 */
	private void indent(StringBuffer sb, int indent) {
		for (int k = 0; k <= indent; k++)
			sb.append('\t');
	}

	/**
	 * newCol may equal the current column count, which appends the column. The value count must
	 * match the sorted row count, which is the limited count after setLimit().
	 */
	private void checkInsertColumn(String columnName, int newCol, int nvalues) {
		// the column name must not exist yet
		int col = findColumnNumber(_columnNames, columnName);
		if (col >= 0)
			throw new IllegalArgumentException("Column name already in use: "
					+ columnName);

		if (newCol < 0 || newCol > _columnNames.length)
			throw new IllegalArgumentException("Column number out of range: "
					+ newCol);

		checkSorted();
		if (nvalues != _sortedRows.length) {
			throw new IllegalArgumentException(
					"Wrong number of rows, expected " + _sortedRows.length
							+ " got " + nvalues);
		}
	}

	private void removeColumns(Map rowMap, boolean[] toRemove) {
		ArrayList cellList = new ArrayList();
		Iterator it = rowMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			ResultData.ResultKey rk = (ResultData.ResultKey) entry.getKey();
			ResultData.ResultRow rr = (ResultData.ResultRow) entry.getValue();
			Cell[] cells = rr.getData();
			cellList.clear();

			// Keeps the surviving cells in their original relative order.
			for (int k = 0; k < cells.length; k++) {
				if (!toRemove[k])
					cellList.add(cells[k]);
			}
			cells = (Cell[]) cellList.toArray(DUMMY_CELL_ARRAY);
			rr.setData(cells);
		}
	}

	private void insertCellTemplate(Cell template, int col) {
		Cell[] oldTemplates = _cellTemplates;
		_cellTemplates = new Cell[oldTemplates.length + 1];
		insertArray(oldTemplates, _cellTemplates, template, col);
	}

	private void insertColumnName(String name, int col) {
		String[] oldNames = _columnNames;
		_columnNames = new String[oldNames.length + 1];
		insertArray(oldNames, _columnNames, name, col);
		_dataColumns++;
	}

	/**
	 * Shifts the tail one place right to open a slot. For example, from [a,b] with idx 1 and obj x
	 * gives [a,x,b]. "to" must be exactly one element longer than "from".
	 */
	private void insertArray(Object[] from, Object[] to, Object obj, int idx) {
		System.arraycopy(from, 0, to, 0, idx);
		to[idx] = obj;
		System.arraycopy(from, idx, to, idx + 1, from.length - idx);
	}

	/**
	 * The throwing counterpart of findColumnNumber(). The public getColumnNumber() and
	 * getKeyColumnNumber() return -1 instead.
	 */
	private int getColumnNumber(String[] colNames, String name) {
		int col = findColumnNumber(colNames, name);
		if (col < 0)
			throw new IllegalArgumentException("no such column name: "
					+ name);
		return col;
	}

	/**
	 * Scans names in order. Every name before the match must have been set, because an unset entry
	 * is null and equals() on it throws NullPointerException.
	 */
	private int findColumnNumber(String[] colNames, String name) {
		for (int k = 0; k < colNames.length; k++) {
			if (colNames[k].equals(name))
				return k;
		}
		return -1;
	}

	private void checkColumnNumber(int column) {
		if (column < 0 || column >= _dataColumns)
			throw new IllegalArgumentException(
					"data column out of range: " + column + "/"
							+ _dataColumns);
	}

	private void checkKeyColumnNumber(int column) {
		if (column < 0 || column >= _keyColumns)
			throw new IllegalArgumentException("key column out of range: "
					+ column + "/" + _keyColumns);
	}

	/**
	 * Builds the sorted row cache lazily. A row add sets _sortedRows to null and forces a rebuild
	 * from _resultMap. A new sort rule, removed columns or a scaled column only set _needSort,
	 * which re-sorts the existing array.
	 */
	private void checkSorted() {
		if (_sortedRows == null) {
			_sortedRows = (ResultData.ResultRow[]) _resultMap
					.values().toArray(DUMMY_RESULTROW_ARRAY);

			// A freshly built array comes from HashMap order, so it must always be sorted before
			// use.
			_needSort = true;
		}
		if (_needSort) {
			Arrays.sort(_sortedRows, _sortRule);
			_needSort = false;
		}
	}

	private Cell[] addRow(ResultData.ResultKey resultKey) {
		ResultData.ResultRow rr = (ResultData.ResultRow) _resultMap
				.get(resultKey);

		// When the row already exists, its cells are returned as they are, so aggregating callers
		// keep accumulating into the same cells.
		if (rr != null) {
			if (_trace)
				Debug.warn.msg(LOG_TAG, "addRow( ResultKey ) found cellData");
			return rr._cells;
		}

		if (_trace)
			Debug.info.msg(LOG_TAG, "addRow: ", resultKey.toString());

		// Every new row gets fresh clones of the templates, so rows never share Cell instances
		// with each other or with the templates.
		Cell[] cellData = new Cell[_dataColumns];
		for (int k = 0; k < _dataColumns; k++) {
			cellData[k] = (Cell) _cellTemplates[k].clone();
		}

		rr = new ResultData.ResultRow(resultKey, cellData);
		_resultMap.put(resultKey, rr);
		// Invalidates the sorted cache so the next indexed read includes this row.
		_sortedRows = null;
		return cellData;
	}

	private void checkCellData(Cell[] cellData) {
		if (cellData == null)
			throw new IllegalStateException("null Cell[]");
		for (int k = 0; k < cellData.length; k++) {
			if (cellData[k] == null)
				throw new IllegalStateException("null Cell[" + k + "]");
		}
	}

	/**
	 * Represents a set of key objects, ideally String data.
	 */
	private static class ResultKey implements Serializable {
		/**
		 * Set only through setKey() or setKeys(). It stays null until then, which is why getKeys()
		 * checks for it.
		 */
		Cell[] _keyCells;

		int _hashCode;

		ResultKey() {

		}

		public int hashCode() {
			return _hashCode;
		}

		public boolean equals(Object obj) {
			if (obj == null)
				return false;
			if (obj.getClass() != this.getClass())
				return false;
			ResultData.ResultKey other = (ResultData.ResultKey) obj;

			// The loop runs over this key's length, so both keys are expected to have the same
			// number of columns, as all keys in one ResultData do.
			for (int k = 0; k < _keyCells.length; k++) {
				if (!_keyCells[k].equals(other._keyCells[k]))
					return false;
			}
			return true;
		}

		/**
		 * This rewrites the key in place. It may only be called on a key that is not stored in a
		 * map, which in practice means the reusable _resultKey.
		 */
		void setKey(String key) {
			if (key == null)
				throw new IllegalArgumentException("null key");

			if (_keyCells == null || _keyCells.length != 1) {
				// faster than clone
				_keyCells = new Cell[1];
			}

			_keyCells[0] = new SimpleCell(key);
			// For a single key this equals the hash setKeys() gives, since 0 ^ h == h. Rows added
			// through either form are therefore found through either form.
			_hashCode = _keyCells[0].hashCode();
		}

		void setKeys(String[] keys) {
			int newHashCode = 0;
			Cell newKeyCells[] = new Cell[keys.length];
			String key;
			Cell newCell;
			for (int k = 0; k < keys.length; k++) {
				key = keys[k];
				if (key == null)
					throw new IllegalArgumentException("null key " + k);
				newCell = new SimpleCell(key);
				newKeyCells[k] = newCell;
				// The hash is the XOR of the cell hashes, so it ignores key order: {"a","b"} and
				// {"b","a"} get the same hash. They are still told apart because equals() compares
				// cells position by position.
				newHashCode ^= newCell.hashCode();
			}
			_keyCells = newKeyCells;
			_hashCode = newHashCode;
		}

		String getKey(int idx) {
			return _keyCells[idx].stringValue();
		}

		/**
		 * A key that was never set yields an empty array rather than null.
		 */
		String[] getKeys() {
			if (_keyCells == null) {
				return DUMMY_STRING_ARRAY;
			}
			String[] keys = new String[_keyCells.length];
			for (int k = 0; k < _keyCells.length; k++) {
				keys[k] = _keyCells[k].stringValue();
			}
			return keys;
		}

		Cell getKeyCell(int idx) {
			return _keyCells[idx];
		}

		Cell[] getKeyCells() {
			return _keyCells;
		}

		/**
		 * Compares the key cells of two keys. If idx >= 0, the key at idx is
		 * compared first, then the remaining keys in order. Pass -1 to
		 * compare all keys in order.
		 */
		public int compareKey(ResultData.ResultKey other, int idx) {
			if (idx >= _keyCells.length)
				throw new IllegalArgumentException("key index out of range");

			// result < 0 if the this object is less than the obj
			// result > 0 if the this object is greater than the obj
			// result = 0 if the two objects are equal
			int rc = 0;
			// A negative idx skips the priority column and compares all keys from column 0 onward.
			if (idx >= 0) {
				rc = _keyCells[idx].compareTo(other._keyCells[idx]);
				if (rc != 0)
					return rc;
			}

			for (int k = 0; k < _keyCells.length; k++) {
				// Skips the column already compared above, so each key column is compared once.
				if (k != idx) {
					rc = _keyCells[k].compareTo(other._keyCells[k]);
					if (rc != 0)
						return rc;
				}
			}
			return rc;
		}

		public String toString() {
			StringBuffer sb = new StringBuffer("{ ");
			for (int k = 0; k < _keyCells.length; k++) {
				if (k > 0)
					sb.append(',');
				sb.append(_keyCells[k].toString());
			}
			sb.append(" }");
			return sb.toString();
		}
	}

	/**
	 * A data row: its key, its data cells, and optional metadata, context and
	 * predicate.
	 */
	private class ResultRow implements Serializable {

		ResultKey _resultKey;

		Cell[] _cells;

		Serializable _metaData;

		Map _rowContext;

		PropertyMapPredicate _rowPredicate;

		ResultRow(ResultKey resultKey, Cell[] cells) {
			if (resultKey == null)
				throw new IllegalArgumentException("null ResultKey");
			// Rejects a null Cell[] or a null cell, so every stored row has a complete cell array.
			checkCellData(cells); // throws ISE on error
			_resultKey = resultKey;
			_cells = cells;

		}

		void insertData(Cell newData, int col) {
			if (newData == null)
				throw new IllegalArgumentException("null Cell");

			// col may equal the current length, which appends the cell.
			if (col < 0 || col > _cells.length)
				throw new IllegalArgumentException(
						"illegal column, " + col);

			Cell[] oldData = _cells;
			_cells = new Cell[oldData.length + 1];
			insertArray(oldData, _cells, newData, col);
		}

		public String[] getKeys() {
			return _resultKey.getKeys();
		}

		public Cell[] getData() {
			return _cells;
		}

		public void setData(Cell[] cells) {
			_cells = cells;
		}

		public Serializable setMetadata(Serializable obj) {
			Serializable oldMeta = _metaData;
			_metaData = obj;
			return oldMeta;
		}

		public void setRowContext(Map rowContext) {
			_rowContext = rowContext;
		}

		public Map getRowContext() {
			return _rowContext;
		}

		public void setRowPredicate(PropertyMapPredicate rowPredicate) {
			_rowPredicate = rowPredicate;
		}

		public PropertyMapPredicate getRowPredicate() {
			return _rowPredicate;
		}
	}

	/**
	 * Orders rows by a key or data column, then by all key columns.
	 */
	private class RowComparator implements Comparator, Serializable {

		int _col;

		boolean _compareKey;

		RowComparator(int col, boolean compareKey) {
			if (compareKey) {
				// Bad column numbers surface as IllegalStateException here, but public callers
				// check them first and throw IllegalArgumentException.
				if (col < 0 || col >= _keyColumns)
					throw new IllegalStateException(
							"Illegal key column: " + col + "/" + _keyColumns);
			} else {
				if (col < 0 || col >= _dataColumns)
					throw new IllegalStateException(
							"Illegal data column: " + col + "/" + _dataColumns);
			}
			_col = col;
			_compareKey = compareKey;
		}

		public int compare(Object obj1, Object obj2) {
			// Resolved lazily and cached in a static field shared by all instances.
			if (resultRowClass == null)
				resultRowClass = classForName("com.renvolin.dataprovider.ResultData$ResultRow");
			// The exact-class check rejects anything other than ResultRow instances, including
			// subclasses.
			if (obj1.getClass() != resultRowClass)
				throw new IllegalStateException(
						"bad class for obj1: " + obj1.getClass().getName());
			if (obj2.getClass() != resultRowClass)
				throw new IllegalStateException(
						"bad class for obj2: " + obj2.getClass().getName());

			ResultData.ResultRow rr1 = (ResultData.ResultRow) obj1;
			ResultData.ResultRow rr2 = (ResultData.ResultRow) obj2;

			// Key columns are unique per row, so the full key comparison used as a tie breaker
			// gives a total, repeatable order even when the sort column has equal values.
			if (_compareKey) {
				int result = rr1._resultKey.compareKey(rr2._resultKey, _col);
				if (result == 0) {
					// A second pass over all keys in column order. Key column _col was already
					// equal, so only the other key columns can decide.
					result = rr1._resultKey.compareKey(rr2._resultKey, -1);
				}
				return result;
			}
			int result = rr1._cells[_col].compareTo(rr2._cells[_col]);
			if (result == 0) {
				// Equal data values are ordered by all key columns in order, so rows with the same
				// metric keep a stable order.
				result = rr1._resultKey.compareKey(rr2._resultKey, -1);
			}
			return result;
		}

		public boolean equals(Object obj) {
			// A non-RowComparator argument throws instead of returning false.
			if (obj.getClass() != this.getClass())
				throw new IllegalStateException("bad class for method: "
						+ obj.getClass().getName());
			ResultData.RowComparator other = (ResultData.RowComparator) obj;
			// Two comparators are equal when their column numbers match. Whether they sort keys or
			// data is not compared.
			return _col == other._col;
		}
	}

	/**
	 * The ResultRow class, loaded on first use by RowComparator.compare()
	 */
	static Class resultRowClass = null;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException cause) {
			// A missing ResultRow class is reported as a linkage error that keeps the original
			// exception as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cause);
		}
	}

	/**
	 * Returns clones of the key cells of a sorted row, each carrying its key
	 * column name as metadata.
	 */
	public Cell[] getRowCursor(int idx) {
		// The index must be at least 0 and below rowCount(), which is the limited count.
		if (idx < 0)
			throw new IllegalArgumentException(
					"Cursor index must be positive");

		if (idx >= rowCount())
			throw new IllegalArgumentException("Invalid row index");

		checkSorted();
		ResultRow rr = _sortedRows[idx];
		Cell[] keyCells = rr._resultKey._keyCells;
		Cell[] cursor = new Cell[keyCells.length];

		for (int i = 0; i < keyCells.length; i++) {
			// Key cells are cloned so the metadata set here does not reach the stored key cells.
			cursor[i] = (Cell) keyCells[i].clone();
			// Key column names are indexed in step with the key cells, so each clone carries its
			// column name.
			cursor[i].setMetadata(_keyColumnNames[i]);
		}
		return cursor;
	}

	/**
	 * Adds a limit to the number of rows that can be returned. If the limit
	 * is 0, there is no restriction; otherwise, sorted rows beyond the limit
	 * are dropped and a next page is flagged.
	 * 
	 * @param limit
	 *            the maximum number of rows, or 0 for no limit
	 * @param reverse
	 *            true to reverse the sorted rows before applying the limit
	 */
	public void setLimit(int limit, boolean reverse) {
		_limit = limit;
		checkSorted();
		// Reversing happens before truncation, so a reversed limit keeps the rows that were last
		// in sort order.
		if (reverse) {
			reverse();
		}
		// Only the first _limit sorted rows are kept. Index-based getters see the truncated array
		// until a row add rebuilds it from _resultMap. For example, 250 rows with limit 100 keep
		// rows 0..99 and flag a next page.
		if (_limit > 0 && _sortedRows.length > _limit) {
			ResultRow[] origSorted = _sortedRows;
			_sortedRows = new ResultRow[_limit];
			System.arraycopy(origSorted, 0, _sortedRows, 0, _limit);
			_hasNextPage = true;
		}

	}

	public void setHasPreviousPage(boolean flag) {
		_hasPreviousPage = flag;
	}

	public void setHasNextPage(boolean flag) {
		_hasNextPage = flag;
	}

	/**
	 * Returns true of false depending on if there is a previous page of data.
	 * 
	 * @return an boolean value.
	 */
	public boolean hasPreviousPage() {
		return _hasPreviousPage;
	}

	/**
	 * Returns true or false depending on if there is a next page.
	 * 
	 * @return an boolean value.
	 */
	public boolean hasNextPage() {
		checkSorted();
		return _hasNextPage;
	}

	/**
	 * Reverses the rows in place.
	 * 
	 * @param rows
	 *            the rows to reverse.
	 */
	private void _reverse(ResultRow[] rows) {
		// Swaps from both ends toward the middle. With 5 rows it swaps 0 and 4, then 1 and 3, and
		// row 2 stays. Empty and one-row arrays are left as they are.
		int high = rows.length - 1;
		for (int low = 0; low < high; low++, high--) {
			ResultRow rr = rows[low];
			rows[low] = rows[high];
			rows[high] = rr;
		}
	}

	/**
	 * Sets the query time context of the ResultData. See description of
	 * QueryTimeContext for more information.
	 * 
	 * @param context
	 *            the QueryTimeContext.
	 */
	public void setQueryTimeContext(QueryTimeContext context) {
		_timeContext = context;
	}

	/**
	 * Returns the query time context of the ResultData. Will be null if one has
	 * not been set.
	 * 
	 * @return the query time context.
	 */
	public QueryTimeContext getQueryTimeContext() {
		return _timeContext;
	}

	/**
	 * Returns a comma delemited string of all the key and data columns of the
	 * ResultData.
	 */
	public String dumpString() {
		StringBuffer sb = new StringBuffer();
		String[] colNames = getKeyColumnNames();
		for (int i = 0; i < colNames.length; i++) {
			// Every key column is followed by a comma because data columns come after it. Only the
			// last data column has no trailing comma.
			sb.append(colNames[i]);
			sb.append(",");
		}
		colNames = getColumnNames();
		for (int i = 0; i < colNames.length; i++) {
			sb.append(colNames[i]);
			if (i != colNames.length - 1) {
				sb.append(",");
			}
		}
		sb.append("\n");

		// Uses rowCount(), which matches the limited _sortedRows, so getRowKeys(i) and
		// getRowData(i) stay in range.
		for (int i = 0; i < rowCount(); i++) {
			String[] keys = getRowKeys(i);
			for (int j = 0; j < keys.length; j++) {
				sb.append(keys[j]);
				sb.append(",");
			}
			Cell[] data = getRowData(i);
			for (int j = 0; j < data.length; j++) {
				sb.append(data[j].stringValue());
				if (j != data.length - 1) {
					sb.append(",");
				}
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	/**
	 * Returns the _cellTemplates array used to create new data cells.
	 */
	public Cell[] getCellTemplates() {
		return _cellTemplates;
	}

	/**
	 * Returns _columnSampleCount array
	 */
	public int[] getColumnSampleCount() {
		return _columnSampleCount;
	}

	public boolean isAggregateInsertedRowsRemoved() {
		return _aggregateInsertedRowsRemoved;
	}

	public void setAggregateInsertedRowsRemoved(
			boolean aggregateInsertedRowsRemoved) {
		_aggregateInsertedRowsRemoved = aggregateInsertedRowsRemoved;
	}

	/**
	 * Set a "starting row index" for paging over data.
	 * 
	 * @param start
	 *            a zero-based index into the sorted result.
	 */
	public void setStart(int start) {
		_start = start;
	}

	/**
	 * Returns the "starting row index" for paging over data, 0 unless
	 * setStart() has been called.
	 */
	public int getStart() {
		return _start;
	}

	/**
	 * Set a "total count" to indicate how many rows from a previous query would
	 * have been returned.
	 * 
	 * @param totalCount
	 *            the total number of rows.
	 */
	public void setTotalCount(int totalCount) {
		_totalCount = totalCount;
	}

	/**
	 * Returns the "total count" of rows from a previous query would have been
	 * returned, or rowCount() if no positive total count was set.
	 */
	public int getTotalCount() {
		// A total count of zero or less falls back to rowCount(), the limited count.
		return _totalCount <= 0 ? rowCount() : _totalCount;
	}
}
