/*
 * Reports on a data manager instance from the command line: it parses time-window and
 * display-limit options into static fields, then initializes the property, log, debug and
 * data-manager subsystems. It builds a key map from the managed entity table, queries the entity
 * table for distinct ref_ts values and prints the largest one. All state lives in static fields,
 * so the helpers share the time window, the display limit, the result column indexes and the
 * cross-reference maps that processMetricRow fills. Other helpers build time-bounded SELECT
 * statements over metric tables and print sorted listings cut off at the display limit. Every run
 * ends in System.exit.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Displays info about a data manager instance.
 */

public class MEStatus {
	
	private static final String LOG_TAG = "MEStatus";

	/** DEFAULT number of items to display for each category. */
	private static final int DEFAULT_DISPLAY_LIMIT = 50;
	
	/**
	 * Zero-length arrays passed to toArray only to set the element type of the array it returns.
	 */
	private static final Object[] DUMMY_OBJECT_ARRAY = new Object[0];
	private static final String[] DUMMY_STRING_ARRAY = new String[0];
	
	/**
	 * Distinct row timestamps seen by processMetricRow, stored as strings.
	 */
	private static Collection _tsList   = new HashSet();
	
	/**
	 * These five maps cross-reference entity IDs (Integer keys) with abstract and concrete names
	 * (String keys); each value is a duplicate-free ArrayList filled by addMapEntry.
	 */
	private static Map _meToAbsMap      = new HashMap();
	private static Map _meToConcMap     = new HashMap();
	
	private static Map _absToMeMap      = new HashMap();
	private static Map _absToConcMap    = new HashMap();
	
	private static Map _concToMeMap     = new HashMap();
	
	private static ManagedEntityTable _meTable;
	private static MapTable     _idTable;
	
	/** start time of reporting window, millis-since-epoch, 
	 * or -1 if start time is not used */
	private static long _startTime            = -1L;
	/** end time of reporting window, millis-since-epoch, 
	 * or -1 if end time is not used */
	private static long _endTime              = -1L;
	
	/**
	 * Upper bound on lines printed per listing; -l overrides it, and 0 prints only the counts and
	 * the "more" line.
	 */
	private static int _displayLimit          = DEFAULT_DISPLAY_LIMIT;
	
	// column indexes into metric result rows
	private static int _meCol, _tsCol, _absCol, _concCol;
	
	
    /** main test entry point */
    public static void main(String[] args)
	{
        // Parsing comes first, so a bad option or -? ends the process through usage before any
        // subsystem is initialized.
        parseArgs(args);

		try {
			// Subsystems start in this order; at the end DataManager is shut down before Log and
			// Debug.
			PropertyFile.init(false);
			Log.init();
			Debug.init();
			DataManager.init();
			DataManager  dm = DataManager.getInstance();
			
			// Only this descriptor's table name is used, to build the ref_ts query below.
			KeySchemaTableDescriptor kstd = new KeySchemaTableDescriptor("managed_entities", "me_id");
			_meTable = ManagedEntityTableFactory.getInstance();

			Connection conn = dm.getConnection();
			buildKeyMap(_meTable);

			StringBuffer sb = new StringBuffer();
			// Builds SELECT DISTINCT ref_ts FROM <table> WHERE ref_ts > 0 AND ref_ts < 1000000;
			// both bounds are exclusive.
			sb.append("SELECT DISTINCT ");
			sb.append("ref_ts");
			sb.append(" FROM ");
			sb.append(kstd.getTableName());
			sb.append(" WHERE ");
			sb.append("ref_ts");
			sb.append(" > 0 AND ");
			sb.append("ref_ts");
			sb.append(" < 1000000; ");
			String sql = sb.toString();
			ResultSet rs = executeQuery(conn, sql);
			// maxGen stays 0 when no row falls inside the bounds; otherwise it ends as the largest
			// ref_ts, read as an int.
			int maxGen = 0;
			try {
				while (rs.next()) {
					int thisGen = rs.getInt(1);
					if (thisGen > maxGen)
						maxGen = thisGen;
				}
			}
			finally {
				rs.getStatement().close();
			}
			System.out.println(new StringBuffer().append("maxGen ").append(maxGen).toString());
			
			System.out.println();
			
			
			DataManager.deinit();
			Log.deinit();
			Debug.deinit();

		}
		catch (Exception ex) {
			// Any failure, including one during init, is recorded and the process exits with
			// status 1; the deinit calls are skipped on this path.
			Util.recordException(ex, null);
			System.exit(1);
		}
		
		System.exit(0);
	}
	
	
	/** Parse command-line arguments and set up test. */
	private static void parseArgs(String[] args)
	{
		int errs = 0;

		for(int k=0; k < args.length; ++k) {
			String arg = args[k];
			
			// Each option is a dash plus one letter, and only the second character is examined, so
			// -start acts the same as -s.
			if (arg.startsWith("-")) {
				char ch = arg.charAt(1);
				if ("sedl".indexOf(ch) >= 0 && k + 1 >= args.length) usage();
				
				switch(ch) {
					
				  case '?' :
					usage();
					break;
					
					
				  // The -s, -e and -d options each consume the next argument as their value.
				  case 's' :  {
					++k;
					_startTime = (new StringToTime(args[k])).getTime();
					break;
				  }

				  case 'e' :  {
					++k;
					_endTime = (new StringToTime(args[k])).getTime();
					break;
				  }
					
					
				  // The duration is added to whatever start time is set at this point, so -d must
				  // come after -s: -s T -d D gives endTime T+D, while -d alone adds D to -1.
				  case 'd' :  {
					++k;
					long duration = (new StringToTime(args[k])).getElapsed();
					_endTime = _startTime + duration;
					break;
				  }
					
					
				  case 'l' :  {
					++k;
					int limit = Util.atoi(args[k]);
					// A negative limit never reaches the assignment below, because usage exits the
					// process.
					if (limit < 0) {
						System.err.println("Illegal print limit: " + args[k]);
						usage();
					}
					_displayLimit = limit;
					break;
				  }
					
					
				  default  :  {
					System.err.println("Unknown cmd-line argument: " + ch);
					usage();
				  }
				}
			}
			else {
				// Any argument that does not start with a dash is rejected.
				usage();
			}
		}
		

		if (errs > 0) usage();
	}


    /**
     * Times of 0 or less print as oldest or newest, matching appendTimeConstraint, where such a
     * value leaves that end of the window open.
     */
    private static void printTimeRange(String tblName, long startTime, long endTime)
	{
		System.out.println();
		StringBuffer sb = new StringBuffer("Reporting status for \"");
		sb.append(tblName).append("\" from ");
		if (startTime <= 0)
			sb.append("oldest");
		else
		sb.append((new Date(startTime)).toString());
		sb.append(" to ");
		if (endTime <= 0)
			sb.append("newest");
		else
			sb.append((new Date(endTime)).toString());
		sb.append(".");
		System.out.println(sb.toString());
    }


    /** Prints usage message and terminates. */
    private static void usage()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Usage: MEStatus");
		sb.append(" [ -s <start-time> ]");
		sb.append(" [ -e <end-time> ]");
		sb.append(" [ -d <duration> ]");
		sb.append(" [ -l <print limit> ]");
		System.err.println(sb.toString());
		System.err.println("Usage: see README.txt for more information.");
		// Exits with status 1, so no caller continues past a usage call.
		System.exit(1);
    }
	
	
	/**
	 * Fetches the attribute map of every entity ID in the table and merges them, so each key name
	 * maps to the set of all values it takes across entities.
	 */
	private static Map buildKeyMap(ManagedEntityTable kst)
	{
		Map keyMap = new HashMap();
		
		int[] allIds = kst.getAllIDs();

		for (int i = 0; i < allIds.length; i++) {
			Map map = kst.getMap(allIds[i]);
			addToKeyMap(keyMap, map);
		}
		
		return keyMap;
	}


	private static void addToKeyMap(Map keyMap, Map argMap)
	{
		Iterator it = argMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry)it.next();
			String keyName  = (String)entry.getKey();
			String keyValue = (String)entry.getValue();
			// The HashSet stores a value shared by many entities only once; keys and values must
			// be Strings, or the casts above throw ClassCastException.
			Collection c = (Collection)keyMap.get(keyName);
			if (c == null) {
				c = new HashSet();
				keyMap.put(keyName, c);
			}
			c.add(keyValue);
		}
	}


	private static String[] getMetricTableNames()
	{
		ArrayList nameList = new ArrayList();
		
		nameList.add("metric_j2ee");
        
		// The returned names are in ascending string order.
		String[] names = (String[])nameList.toArray(DUMMY_STRING_ARRAY);
		
		Arrays.sort(names);
		
		return names;
	}


    /** Construct query SQL. */
    private static String buildQuerySQL(String tblName, long startTime, long endTime)
    {
		// Example: metric_j2ee with start 1000 and end 2000 gives SELECT * FROM metric_j2ee WHERE
		// end_ts > 1000 AND end_ts <= 2000;
		StringBuffer sb = new StringBuffer("SELECT ");
		sb.append("*");
		sb.append(" FROM ").append(tblName);
		appendTimeConstraint(startTime, endTime, sb);
		sb.append(';');
		
		return sb.toString();
    }


    /**
	 * Appends 
	 * <CODE> WHERE end_ts &gt; <b>startTime</b> AND 
	 * end_ts &lt;= <b>endTime</b> </CODE>
	 * to <b>sb</b> if either <b>startTime</b> or 
	 * <b>endTime</b> is greater than 0.
	 */
    private static void appendTimeConstraint(long startTime, long endTime, StringBuffer sb)
    {
		boolean and = false;
		
		// When both bounds are 0 or less, no WHERE clause is added and the whole table is
		// selected.
		if (startTime <= 0 && endTime <= 0) return;
		
		// The AND and the order check apply only when both bounds are set; with only start 1000
		// the clause is WHERE end_ts > 1000.
		if (startTime > 0 && endTime > 0) {
			if (startTime > endTime) {
				throw new IllegalArgumentException(new StringBuffer(" startTime ").append(startTime).append(" > endTime ").append(endTime).toString());
			}
			and = true;
		}
		sb.append(" WHERE ");

		if (startTime > 0) sb.append("end_ts > ").append(startTime);
		if (and) sb.append(" AND ");
		if (endTime   > 0) sb.append("end_ts <= ").append(endTime);
    }

    
	/** Executes query with a streaming, forward-only, read-only statement. */
	private static ResultSet executeQuery(Connection conn, String sql)
	throws SQLException
	{
		// The statement is created forward-only and read-only, and Integer.MIN_VALUE is passed as
		// the fetch size, the row-by-row streaming request the method comment names; the SQL is
		// echoed to stdout before it runs.
		Statement stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY) ;
		stmt.setFetchSize(Integer.MIN_VALUE);

		System.out.println(sql);
		return stmt.executeQuery(sql);
	}
	
	
	/**
	 * Reads the columns at the static indexes _tsCol, _meCol, _absCol and _concCol, so those
	 * indexes and _idTable must be set before any row is processed. It turns the abstract and
	 * concrete IDs into names through _idTable and records the row in every cross-reference map.
	 */
	private static void processMetricRow(ResultSet rs)
	throws SQLException
	{
		long ts    = rs.getLong(_tsCol);
		int meID   = rs.getInt(_meCol);
		int absID  = rs.getInt(_absCol);
		int concID = rs.getInt(_concCol);

		String tsStr       = String.valueOf(ts);
		Integer meObj      = new Integer(meID);
		String absName     = _idTable.getName(absID);
		String concName    = _idTable.getName(concID);
		
		_tsList.add(tsStr);

		addMapEntry(_meToAbsMap,    meObj,  absName);
		addMapEntry(_meToConcMap,   meObj,  concName);

		addMapEntry(_absToMeMap,    absName,  meObj);
		addMapEntry(_absToConcMap,  absName, concName);
		
		addMapEntry(_concToMeMap,   concName,  meObj);
	}


	/**
	 * Appends value to the list under key, creating the list on first use; contains keeps each
	 * value once per key, in first-seen order, at the cost of a linear scan on each insert.
	 */
	private static void addMapEntry(Map map, Object key, Object value)
	{
		Collection c = (Collection)map.get(key);
		if (c == null) {
			c = new ArrayList();
			map.put(key, c);
		}
		if (!c.contains(value))
			c.add(value);
	}


	/**
	 * Prints the count, then up to _displayLimit values in sorted order: with 73 values and a
	 * limit of 50 it prints 50 lines and then ....23 more..... All values must be Strings, because
	 * toArray targets a String[].
	 */
	private static void displayKeyValues(String keyName, Collection keyValues)
    {
		System.out.println();
		System.out.println("Key: " + keyName + ": " + keyValues.size());

		System.out.println();
		
		String[] values = (String[])keyValues.toArray(DUMMY_STRING_ARRAY);
		Arrays.sort(values);
		
		int limit = values.length;
		if (limit > _displayLimit) limit = _displayLimit;
		
		for (int k=0; k < limit; ++k) {
			String keyValue = values[k];
			System.out.println("\t" + keyValue);
		}
		if (values.length > limit) {
			System.out.println("\t...." + (values.length - limit) + " more....");
		}
    }


	/**
	 * Keys are sorted before printing, so they must be mutually comparable: Integer keys for the
	 * entity maps and String keys for the name maps.
	 */
	private static void displayMap(Map map, String keyType, String valueType)
    {
		displayColumnHeader(keyType, map.size());

		Object[] keys = map.keySet().toArray(DUMMY_OBJECT_ARRAY);
		Arrays.sort(keys);
		
		for (int k=0; k < keys.length; ++k) {
			Object key = keys[k];
			Collection values = (Collection)map.get(key);
			displayCollection(keyType, key, valueType, values);
		}
    }


    private static void displayColumnHeader(String colName, int nvalues)
    {
		System.out.println();
		System.out.println("Column: " + colName + ", distinct values: " + nvalues);
    }


    private static void displayCollection(String keyType, Object key, String valueType, Collection valueColl)
    {
		System.out.println();

		System.out.println("\t" + keyType + " " + key.toString() + " " + valueType + "s: " + valueColl.size());

		Object[] values = valueColl.toArray(DUMMY_OBJECT_ARRAY);
		if (values == null) {
		    System.err.println("displayCollection: values = null");
		    return;
		}
		if (values.length == 1 && values[0] == null ) {
		    for (Iterator it = valueColl.iterator(); it.hasNext(); ) {
		        Object obj = it.next();
		        System.out.println("valueColl: " + obj.toString());
		    }
		}
		Arrays.sort(values);
		
		System.out.println();
		
		int limit = values.length;
		if (limit > _displayLimit) limit = _displayLimit;
		
		for (int k=0; k < limit; ++k) {
			String value = null;
			if (values[k] == null) {
				value = "values[ " + k + " ] = null";
			} else {
				value = objToString(values[k]);
			}
			System.out.println("\t\t" + value);
		}
		if (values.length > limit) {
			System.out.println("\t...." + (values.length - limit) + " more....");
		}
    }


	/**
	 * Right-aligns numbers so columns line up: an Integer is padded with spaces to width 10 and a
	 * Long to width 20. Matching is by exact class, so other Number types such as Short fall
	 * through to toString.
	 */
	private static String objToString(Object obj)
	{
		if (obj.getClass() == Integer.class) {
			return Util.numericField(((Integer)obj).intValue(), 10, ' ');
		}
		else if (obj.getClass() == Long.class) {
			return Util.numericField(((Long)obj).longValue(), 20, ' ');
		}
		else {
			return obj.toString();
		}
	}
	
}
