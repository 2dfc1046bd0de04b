/*
 * Builds QueryKey objects that turn raw column values from a query into named buckets for one
 * dimension of a dataset. init() must run before getIDTableKey or getMETableKey, because those
 * pass the shared static tables into the keys they build. init() loads both tables on its first
 * call only. Each key subclass overrides just the getBucket overloads for the value types it
 * accepts, and AbstractKey makes every other overload throw IllegalArgumentException. TimeKey
 * works out all its bucket names up front; the other keys derive a name on each call from a lookup
 * table, from a map value, or from the value itself.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.QueryKey;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Debug;
import com.renvolin.util.StringTwoWayMap;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.Map;

public class QueryKeyFactory
{

    // //////////////////////////////////////////////////////////////////////
    // Constants and static data
    private static final String LOG_TAG = "QueryKeyFactory";
    /**
     * Tracing is on when either query adaptor has it on; here it only controls the default-value
     * warning in KeySchemaTableKey.
     */
    public static final boolean _trace = QueryAdaptorImpl._trace
	|| MetricQueryAdaptorImpl._trace;


    /**
     * Shared result for keys that have no fixed bucket list; because it has zero length, no caller
     * can change its contents.
     */
    private static final String[] DUMMY_STRING_ARRAY = new String[0];


    // //////////////////////////////////////////////////////////////////////
    // Lookup tables, set up by init()
    private static ManagedEntityTable _meTable;
    private static MapTable _idTable;

    /**
     * Both tables are assigned together, so checking _meTable alone shows whether they are loaded;
     * any later call does nothing.
     */
    static public void init() throws SQLException
    {
	if (_meTable == null)
	{
	    _meTable = ManagedEntityTableFactory.getInstance();
	    _idTable = MapTable.getInstance("derived_ids");
	}
    }

    // //////////////////////////////////////////////////////////////////////
    // QueryKey factory methods
    /**
     * @param keyName Column name to be used as a dimension of the
     *    returned dataset; ids are resolved to names through the
     *    derived id table.
     * @param defValue What to return for ids that have no name
     */
    static protected QueryKey getIDTableKey(String keyName,
					    String defValue)
    {
	// The key captures _idTable as it is at call time, so init() must have run first.
	return new MapTableKey(_idTable, keyName, defValue);
    }


    /**
     * @param keyName Desired metadata key; the appropriate keys are 
     *    defined in ManagedEntity.
     * @param colName Column holding the managed entity id.
     * @param defValue What to return for items that contain no data for keyName
     */
    static protected QueryKey getMETableKey(String colName, 
					    String keyName, 
					    String defValue)
    {
	// An unknown metadata key is rejected when the key is built, rather than failing on every row.
	if (!ManagedEntity.isValidKey(keyName))
	    throw new IllegalArgumentException("no such key: " + keyName);
	return new KeySchemaTableKey(_meTable, colName, keyName, defValue);
    }


    static protected QueryKey getTimeKey(String tsColName,
					 long startTimeMillis,
					 long endTimeMillis,
					 int nbuckets)
    {
	// TimeKey takes its arguments in a different order from this method: the time range and bucket
	// count come first and the column name comes last.
	return new TimeKey(startTimeMillis, endTimeMillis,
				   nbuckets, tsColName);
    }




    protected QueryKeyFactory()  //only static methods
    {}

    //////////////////////////////////////////////////////////////////////
    // Key implementations
    /**
     * Abstract parent for Key implementations
     */
    static private abstract class AbstractKey implements QueryKey
    {
	/**
	 * The name looked up in each row's map or table entry; it also serves as the column name
	 * unless a subclass overrides getColumnName.
	 */
	protected final String _keyName;
	/**
	 * Returned when a lookup finds nothing; if it is null, such a lookup throws instead.
	 */
	protected final String _defValue;

	AbstractKey(String keyName)
	{
	    this(keyName, null);
	}

	AbstractKey(String keyName, String defValue)
	{
	    _keyName = keyName;
	    _defValue = defValue;
	}

	public String getBucket(int i)
	{
	    throw new IllegalArgumentException("wrong method for class " 
					   + getClass().getName());
	}

	public String getBucket(long l)
	{
	    throw new IllegalArgumentException("wrong method for class " 
					   + getClass().getName());
	}

	//only NoMapKey implements this one
	public String getBucket(String s)
	{
	    throw new IllegalArgumentException("wrong method for class " 
					   + getClass().getName());
	}

	public String getBucket(Object o)
	{
	    // The message includes the argument's class, showing which unsupported type reached the
	    // key; a null argument instead fails with NullPointerException on this line.
	    throw new IllegalArgumentException
		("wrong method for class " 
		 + getClass().getName() + " " + o.getClass().getName());
	}

	public String[] getBucketNames()
	{
	    return DUMMY_STRING_ARRAY;
	}

	public String getKeyName()
	{
	    return _keyName;
	}

	public String getColumnName()
	{
	    // Defaults to the key name; keys that read some other column override this.
	    return _keyName;
	}
    }


    /**
     * Takes the bucket from the key name's entry in a Map value.
     */
    static protected class MapKey extends AbstractKey
    {
	/**
	 * Column to read values from; it can differ from the key looked up inside the map.
	 */
	private String _colName;

	MapKey(String keyName, String colName, String defValue)
	{
	    super(keyName, defValue);
	    _colName = colName;
	}

	public String getBucket(Object o)
	{
	    if (o instanceof Map)
	    {
		Map map = (Map) o;
		// Only the keyName entry is read; a value that is not a String throws ClassCastException.
		String value = (String) map.get(_keyName);
		if (value == null)
		    value = _defValue;
		return value;
	    }
	    return super.getBucket(o);
	}


	public String getColumnName()
	{
	    return _colName;
	}
    }


    /**
     * Uses the value itself (or its string form) as the bucket name.
     */
    static protected class NoMapKey extends AbstractKey
    {
	/**
	 * Remembers the name built for each id, so each distinct id's string is built once per key.
	 */
	private StringTwoWayMap _keyToString = new StringTwoWayMap();


	NoMapKey(String keyName)
	{
	    this (keyName, null);
	}

	NoMapKey(String keyName, String defValue)
	{
	    super(keyName, defValue);
	}


	/**
	 * The NoMapKey contract is that we take ints.
	 */
	public String getBucket(int i)
	{
	    // Widened to long so that ints and longs share one cache.
	    return getBucket((long)i);
	}

	public String getBucket(long lvalue)
	{
	    // On a miss, the decimal form becomes the name and is stored for later calls; for example,
	    // 42 gives "42".
	    String name = _keyToString.getString(lvalue);
	    if (name == null)
	    {
		name = String.valueOf(lvalue);
		_keyToString.put(name, lvalue);
	    }
	    if (name == null)
	    {
		if (_defValue == null)
		    throw new IllegalArgumentException("no name for id: "
						       + lvalue);
		else
		{
		    return _defValue;
		}
	    }
	    return name;
	}

	public String getBucket(Object o)
	{
	    if (o instanceof Map)
	    {
		// A map value is encoded into one string by Util.mapToEncodedString, and that string is
		// the bucket name.
		return Util.mapToEncodedString((Map)o);
	    }
	    return super.getBucket(o);
	}

	public String getBucket(String sval)
	{
	    // A string is its own bucket name, and no default is applied.
	    return sval;
	}
    }


    static protected class ManagedEntityKey extends NoMapKey
    {
	private Map _mePropMap;

	ManagedEntityKey(String keyName)
	{
	    super(keyName);
	}

	ManagedEntityKey(String keyName, String defValue)
	{
	    super(keyName, defValue);
	}


	/**
	 * getBucket() has the side effect of setting _mePropMap.
	 */ 
	public String getBucket(int meID)
	{
	    // The id's property map is kept in _mePropMap. An id missing from the table throws even
	    // when a default is set; otherwise the bucket is the id's decimal string, as in NoMapKey.
	    _mePropMap = _meTable.getMap(meID);
	    if (_mePropMap == null)
		throw new IllegalArgumentException("No such meID " + meID);

	    return super.getBucket((long) meID);
	}
    }

    static protected class KeySchemaTableKey extends AbstractKey
    {
	private final ManagedEntityTable _ksTable;
	private final String _colName;

	KeySchemaTableKey(ManagedEntityTable ksTable, 
			  String colName,
			  String keyName, 
			  String defValue)
	{
	    super(keyName, defValue);
	    _ksTable = ksTable;
	    _colName = colName;
	}


	public String getBucket(int id)
	{
	    String keyValue;
	    // The bucket is the keyName entry of the id's whole property map; an id with no map throws
	    // even when a default is set.
	    Map map = _ksTable.getMap(id);
	    if (map == null)
		throw new IllegalArgumentException("no map for id: " + id);

	    keyValue = (String) map.get(_keyName);
	    if (keyValue == null)
	    {
		// Without a default, a missing entry is an error; with one, the default is returned and,
		// when tracing is on, a warning is logged.
		if (_defValue == null)
		{
		    throw new IllegalStateException("no " + _keyName
						    + " for id " + id);
		}
		else
		{
		    if (_trace)
			Debug.warn.msg(LOG_TAG, 
				       "KeySchemaTableKey: id ", id,
				       " ", _keyName, " default ", _defValue);
		    return _defValue;
		}
	    }
	    return keyValue;
	}


	public String getColumnName()
	{
	    return _colName;
	}
    }


    static protected class MapTableKey extends AbstractKey
    {
	private final MapTable _mapTable;

	MapTableKey(MapTable mapTable, String keyName, String defValue)
	{
	    super(keyName, defValue);
	    _mapTable = mapTable;
	}

	public String getBucket(int i)
	{
	    // An id with no name falls back to the default, or throws when there is none.
	    String name = _mapTable.getName(i);
	    if (name == null)
	    {
		if (_defValue == null)
		    throw new IllegalArgumentException("no name for id: " + i);
		else
		    return _defValue;
	    }
	    return name;
	}
    }

    /**
     * Assumes the time column is a long column containing time in millisec.
     */
    static protected class TimeKey extends AbstractKey
    {
	private final long _startTimeMillis;
	private final long _endTimeMillis;
	private final String[] _bucketNames;
	/**
	 * Integer width of each bucket, truncated. For example, start 0, end 1003 and 4 buckets give
	 * 250, which leaves 3 ms past the last bucket's nominal end.
	 */
	private final int _intervalMillis;
	private final int _maxIdx;

	TimeKey(long startTimeMillis, 
		long endTimeMillis,
		int nbuckets,
		String colName)
	{
	    super(colName);
	    _startTimeMillis = startTimeMillis;
	    _endTimeMillis = endTimeMillis;
	    _bucketNames = new String[nbuckets];
	    // nbuckets must be positive and the range must be at least nbuckets ms wide; otherwise the
	    // division here, or the one in getBucket, fails.
	    _intervalMillis = (int)((_endTimeMillis - _startTimeMillis) 
						/ nbuckets);
	    long mark = _startTimeMillis;
	    // Each name is the start of its bucket in millis; for example, 0 to 1000 with 4 buckets
	    // gives "0", "250", "500" and "750".
	    for (int k=0; k<_bucketNames.length; k++)
	    {
		_bucketNames[k] = String.valueOf(mark);
		mark += _intervalMillis;
	    }
	    _maxIdx = _bucketNames.length - 1;
	}


	public String getBucket(long l)
	{
	    int idx;

	    // Both ends of the range are inclusive.
	    if (l < _startTimeMillis || l > _endTimeMillis)
		throw new IllegalArgumentException("out of range: " + l);
	    idx = (int)((l - _startTimeMillis) / _intervalMillis);
	    // Values at the end of the range, or in the remainder left by truncation, would index past
	    // the array, so they join the last bucket. In the 0..1000, 4-bucket example, 1000 gives
	    // index 4, which is clamped to 3, giving "750".
	    if (idx > _maxIdx)
		idx = _maxIdx;
	    return _bucketNames[idx];
	}


	public String[] getBucketNames()
	{
	    // Returns the internal array itself rather than a copy, so a caller that writes to it
	    // changes later bucket names.
	    return _bucketNames;
	}
    }
}
