package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.IIMap;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringTwoWayMap;
import com.renvolin.util.TwoWayMap;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A simple map laid upon an SQL table
 * mapping element names to int IDs.
 * table recs have two columns: name (key), ID (value)
 */
public class MapTable
{
	public static final String CONFIG_TABLE = "config_ids";

	public static final String ID_TABLE = "derived_ids";

	public static final boolean TRACE = PropertyFile.getBoolean("MapTable.Trace", false);

	public static final boolean DUMP_ON_ERROR = PropertyFile.getBoolean("MapTable.DumpOnError.Trace", false);


	private static final String LOG_TAG = "MapTable";


	//------------------------------------------------------------------------------------
	// Defines
	//------------------------------------------------------------------------------------
	private static final boolean SHARE_INTERNAL_CONNECTION = PropertyFile.getBoolean(
		"DataManager.ShareInternalConnection",
		true);

	//------------------------------------------------------------------------------------
	// column numbers (base-1)
	//------------------------------------------------------------------------------------
	private static final int MAP_NAME_COL = 1;
	private static final int MAP_ID_COL = 2;

	private static final String NAME_COL_NAME = "element_name";

	private static final String ID_COL_NAME = "element_id";


	//------------------------------------------------------------------------------------
	// Instance Variables
	//------------------------------------------------------------------------------------
	private static final HashMap _tableMap = new HashMap();

	private final String _tblName;

	/**
	 * name, ID cache for accessing the table
	 */
	private final StringTwoWayMap _mapCache;

	/**
	 * Highest ID loaded or created so far; the next new name gets _maxID + 1. A table holding IDs
	 * 1, 2 and 7 gives 7, so the next name gets 8.
	 */
	private int _maxID;


	/**
	 * when duplicate names are found at startup, maps the duplicate ID to the ID
	 * first loaded for that name
	 */
	private IIMap _dupMap = new IIMap();

	//------------------------------------------------------------------------------------
	// static initializers
	//------------------------------------------------------------------------------------

	private static TableDescriptor _mapTblDesc = null;


	/**
	 * One descriptor is shared by every map table, so it carries no table name. A failure here is
	 * only logged, which can leave the descriptor null or incomplete for later table checks.
	 */
	static
	{
		try
		{
			//------------------------------------------------------------------------------------
			// define the name --> ID mapping table
			//------------------------------------------------------------------------------------
			_mapTblDesc = new TableDescriptor(null);

			_mapTblDesc.addColumn(NAME_COL_NAME, TableDescriptor.TYPE_TEXT);

			_mapTblDesc.addColumn(ID_COL_NAME, TableDescriptor.TYPE_ID);
		}
		catch (Throwable t)
		{
			Log.recordException(t, "MapTable static{}");
		}
	}


	/**
	 * create the singleton (if necessary) name-ID
	 * map.
	 *
	 * @param tblName the map table name
	 * @return the named MapTable
	 */
	public static synchronized MapTable getInstance(final String tblName) throws SQLException
	{
		// One MapTable per table name. The method is synchronized, so the check and the put happen
		// together and a table is never loaded into two caches.
		MapTable mapTbl = (MapTable) _tableMap.get(tblName);

		if (mapTbl == null)
		{
			mapTbl = new MapTable(tblName);

			_tableMap.put(tblName, mapTbl);
		}

		return mapTbl;
	}


	/**
	 * construct the map from the table mapping db entry names to db IDs
	 * creating the table if necessary
	 *
	 * @param tableName the map table name
	 * @throws SQLException
	 */
	private MapTable(final String tableName) throws SQLException
	{
		_tblName = tableName;

		final DataManager mgr = DataManager.getInstance();

		// The table and its unique ID index are made only when the table is absent. Names are not
		// indexed as unique, so an existing table may repeat a name; the load handles this through
		// _dupMap.
		if (!mgr.tableExists(_tblName, _mapTblDesc))
		{
			mgr.createTable(_tblName, _mapTblDesc);

			mgr.createUniqueIndex(_tblName, ID_COL_NAME, "mapID", _tblName);
		}

		_mapCache = new StringTwoWayMap();

		// The cache must exist before the load fills it.
		_maxID = loadMapFromTable(mgr, _tblName);
	}


	/**
	 * get the ID mapped to the given name
	 *
	 * @param name the element name
	 * @return the ID corresponding to the name
	 */
	public int getID(String name)
	{
		checkName(name);

		synchronized (this)
		{
			int ID = _mapCache.getInt(name);

			// A negative ID means the name is unknown. Only a miss is reported. The assert trips
			// only when assertions are enabled; otherwise the negative ID is returned.
			if (ID < 0 && Util.isTrailingWhitespace(name))
			{
				Debug.err.msg(LOG_TAG, "getID: trailing whitespace: \"", name, "\"");
				assert !Util.isTrailingWhitespace(name);
			}

			return ID;
		}
	}

	/**
	 * One lookup per name, in the same order. Unknown names give negative entries. A bad name
	 * throws from checkName, so no array is returned.
	 */
	public int[] getIDs(String[] names)
	{
		int[] ints = new int[names.length];

		for (int k = 0; k < ints.length; k++)
		{
			ints[k] = getID(names[k]);
		}

		return ints;
	}

	/**
	 * getOrCreateID
	 * get the ID mapped to the given name, creating it if necessary
	 *
	 * @param name the element name
	 * @return the ID corresponding to the name
	 */
	public int getOrCreateID(String name)
	{
		// Checked outside the lock: bad names throw rather than returning -1.
		checkName(name);

		try
		{
			// Lookup and creation share the lock, so two threads cannot create two IDs for one
			// name.
			synchronized (this)
			{
				int ID = _mapCache.getInt(name);

				if (ID < 0)
				{
					// Names with trailing whitespace are never inserted; the caller gets -1.
					if (Util.isTrailingWhitespace(name))
					{
						Debug.err.msg(LOG_TAG, "getID: trailing whitespace: \"", name, "\"");
						assert !Util.isTrailingWhitespace(name);

						return -1;
					}

					ID = createID(name);
				}

				return ID;
			}
		}
		catch (SQLException sqle)
		{
			// An SQL failure after the retries returns -1 instead of throwing, so callers must
			// treat -1 as "no ID".
			Log.recordException(sqle, _tblName + ":" + name);

			if (DUMP_ON_ERROR)
			{
				dumpTableToLog();
			}

			return -1;
		}
	}


	/**
	 * return the name mapped from the given ID
	 *
	 * @param ID the element ID
	 * @return the name corresponding to the ID
	 */
	public synchronized String getName(int ID)
	{
		// IDs that were duplicates at load resolve to the name of the first ID loaded. Rows
		// ("a",3) and ("a",9) make getName(9) return "a".
		String str = _mapCache.getString(ID);

		if (str == null)
		{
			// check the dup map
			int dupID = _dupMap.getInt(ID);

			if (dupID != -1)
			{
				return _mapCache.getString(dupID);
			}

			return null;
		}
		else
		{
			return str;
		}
	}


	/**
	 * return the known names, sorted
	 *
	 * @return the names mapped so far
	 */
	public synchronized String[] getNames()
	{
		String[] names = _mapCache.getStrings();

		Arrays.sort(names);

		return names;
	}


	/**
	 * return the known IDs, sorted
	 *
	 * @return the IDs mapped so far
	 */
	public synchronized int[] getIDs()
	{
		int[] IDs = _mapCache.getInts();

		Arrays.sort(IDs);

		return IDs;
	}


	/**
	 * return the set of IDs for which the name matches the given substring
	 *
	 * @param substring the text to look for in the names
	 * @return the IDs whose names contain the substring
	 */
	public synchronized int[] getMatchingIDs(String substring)
	{
		// Sized for every entry, then trimmed to the matches. The match is case-sensitive, and an
		// empty substring matches every name.
		final int[] IDs = new int[_mapCache.size()];

		int idx = 0;

		for (Iterator it = _mapCache.iterator(); it.hasNext(); )
		{
			TwoWayMap.Entry entry = (TwoWayMap.Entry) it.next();

			final String name = (String) entry.getValue();

			if (name.indexOf(substring) >= 0)
			{
				if (TRACE)
				{
					Debug.info.msg(LOG_TAG, "getMatchingIDs: ", name, " matches ", substring);
				}

				int key = (int) entry.getKey();

				IDs[idx++] = key;
			}
		}

		final int[] newIDs = new int[idx];

		System.arraycopy(IDs, 0, newIDs, 0, idx);

		return newIDs;
	}


	//------------------------------------------------------------------------------------
	// private methods
	//------------------------------------------------------------------------------------

	/**
	 * reject null, empty, "*" and "$" names
	 *
	 * @param name the element name
	 */
	private void checkName(String name)
	{
		// The exception message shows a null name as "null".
		if (name == null || name.length() == 0 || name.equals("*") || name.equals("$"))
		{
			throw new IllegalArgumentException("badly-formed name: \"" + name + "\"");
		}

		// Names longer than 255 are not rejected; they are only logged, and only under TRACE.
		if (TRACE && name.length() > 255)
		{
			Log.info.msg(LOG_TAG, _tblName, ": long name: ", name);
		}
	}


	/**
	 * insert the record defining the new ID in the database
	 *
	 * @param name the element name
	 * @return the new ID
	 */
	private int createID(String name) throws SQLException
	{
		int retries = 0;

		// Called with the instance lock held. The ID is reserved before the insert, and every
		// retry reuses the same ID.
		final int ID = ++_maxID;

		final String insertSQL = "INSERT INTO " + DataManager.enquoteName(_tblName) + " VALUES (?,?)";

		// At most three attempts; a failure on the last one rethrows. The cache gets the entry
		// only after the insert succeeds.
		while (retries < MAX_RETRIES)
		{
			if (retries > 0)
			{
				Log.warn.msg(LOG_TAG, "createID: ", ID, " ", name, " retrying...");
			}

			Connection conn = null;

			try
			{
				conn = _connectionPool.allocate(LOG_TAG);

				final PreparedStatement insertStmt = conn.prepareStatement(insertSQL);

				insertStmt.setString(MAP_NAME_COL, name);

				insertStmt.setInt(MAP_ID_COL, ID);

				insertStmt.executeUpdate();

				addEntry(name, ID);

				Debug.info.msg(LOG_TAG, _tblName, ": createID \"", name, "\" : ", ID);

				insertStmt.close();

				break;
			}
			catch (SQLException sqle)
			{
				Log.warn.msg(LOG_TAG, "createID: ", name, " ", ID, " ", sqle.getClass().getName(), ": ", sqle.getMessage());

				if (++retries >= MAX_RETRIES)
				{
					throw sqle;
				}
			}
			finally
			{
				// The connection goes back to the pool after every attempt, whether it failed or
				// not.
				if (conn != null)
				{
					_connectionPool.release(conn, LOG_TAG);
				}
			}
		} // end while

		return ID;
	}


	/**
	 * load the name/ID entries of the table into the cache
	 *
	 * @param mgr the data manager
	 * @param tableName the map table name
	 * @return the highest ID found
	 * @throws java.sql.SQLException
	 */
	private int loadMapFromTable(DataManager mgr, String tableName) throws SQLException
	{
		// Starting at 0 means an empty table yields 0, so the first created ID is 1.
		int max = 0;

		final DataManager dm = DataManager.getInstance();

		final ConnectionPool pool = dm.getConnectionPool();

		final Connection conn = pool.allocate(LOG_TAG);

		try
		{
			final Statement stmt = pool.getStreamingQueryStatement(conn, LOG_TAG);

			final String sql = "SELECT * FROM " + DataManager.enquoteName(tableName);

			final ResultSet rs = stmt.executeQuery(sql);

			while (rs.next())
			{
				String elementName = rs.getString(MAP_NAME_COL);

				int elementID = rs.getInt(MAP_ID_COL);

				if (TRACE)
				{
					Debug.info.msg(LOG_TAG, tableName, " ", elementID, " ", elementName);
				}

				// The first row read for a name wins. Later IDs for that name map in _dupMap to
				// the winner. They still raise max, so new IDs never reuse them.
				final int existingID = _mapCache.getInt(elementName);

				if (existingID != -1)
				{
					_dupMap.put(elementID, existingID);

					Log.warn.msg(LOG_TAG, "Found duplicate name " + elementID + " for id " + existingID + ", " + elementID);
				}
				else
				{
					addEntry(elementName, elementID);
				}

				if (elementID > max)
				{
					max = elementID;
				}
			}

			rs.close();
			stmt.close();
		}
		finally
		{
			pool.release(conn, LOG_TAG);
		}

		Debug.info.msg(LOG_TAG, tableName, " maxID = ", max);

		return max;
	}


	/**
	 * add an entry to the in-memory name/ID map
	 *
	 * @param name
	 * @param id
	 */
	private void addEntry(String name, int id)
	{
		_mapCache.put(name, id);
	}

	private void dumpTableToLog()
	{
		// Walks IDs 1.._maxID. IDs held only in _dupMap show as not found.
		for (int k = 1; k <= _maxID; k++)
		{
			String name = _mapCache.getString(k);

			if (name == null)
			{
				name = "*** not found ***";
			}

			Debug.warn.msg(LOG_TAG, "dumpOnError: ", k, " ", name);
		}
	}


	private final ConnectionPool _connectionPool = DataManager.getInstance().getConnectionPool();


	private static final int MAX_RETRIES = 3;
}
