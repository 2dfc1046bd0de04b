/*
 * Command-line report that first prints the distinct values of every key across all managed
 * entities, then shows, for each metric table, which managed-entity IDs, abstract metric names and
 * concrete metric names occur together on rows inside a time window. main parses options into
 * static fields and initializes the property, log, debug and data-manager singletons. It then
 * walks the key maps and, per table, builds a SELECT bounded on end_ts, reads the rows through
 * processMetricRow into the static maps and prints them with the display helpers. All state is
 * static, so the column indexes must be set before any row is read, and the maps keep growing from
 * one table to the next.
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
import java.util.List;
import java.util.Map;

/** 
 *  DBStatus reports on the contents of a metric database table for
 *  a specified time range.  
 * <p>
 */
public class DBStatus {
	/**
	 * Also serves as the program name in the usage line.
	 */
	private static final String LOG_TAG = "DBStatus" ;
	private static final int DEFAULT_DISPLAY_LIMIT = 50 ;
    /**
     * Zero-length arrays passed to toArray so the returned array has the right element type.
     */
    private static final Object[] DUMMY_OBJECT_ARRAY = new Object[0] ;
    private static final String[] DUMMY_STRING_ARRAY = new String[0] ;

	/**
	 * Distinct timestamp strings over all rows read; only its size is reported.
	 */
	private static Collection _tsList = new HashSet() ;
	/**
	 * Each of these maps a value from one row column to the list of distinct values of another
	 * column seen on the same rows, in first-seen order; me keys are Integer IDs, abs and conc
	 * keys are names looked up in _idTable.
	 */
	private static Map _meToAbsMap = new HashMap() ;
	private static Map _meToConcMap = new HashMap() ;

	private static Map _absToMeMap = new HashMap() ;
	private static Map _absToConcMap = new HashMap() ;

	private static Map _concToMeMap = new HashMap() ;

    private static ManagedEntityTable _meTable ;
	/**
	 * Translates a row's abstract and concrete metric IDs into names.
	 */
	private static MapTable _idTable ;

	/**
	 * Milliseconds since the epoch; zero or negative leaves that end of the window unbounded, both
	 * in the SQL and in the printed range.
	 */
	private static long _startTime = -1 ;
	private static long _endTime = -1 ;
	/**
	 * Maximum number of values printed per list before a "....N more...." line; set with -l.
	 */
	private static int _displayLimit = DEFAULT_DISPLAY_LIMIT ;
    
	/**
	 * Result-set column indexes taken from the metric table descriptor in main and read by
	 * processMetricRow.
	 */
	private static int _meCol ;
	private static int _tsCol ;
	private static int _absCol ;
	private static int _concCol ;
	
    /**
	 * Main method.
	 * <p>
	 * @param args  the command line arguments.
     */
	public static void main(String[] args)
	{
        // Runs before any initialization; an invalid option reaches usage, which exits with status
        // 1.
        parseArgs(args) ;
		//
		// Try block to record exceptions and exit with an error status.
		//
		try {
			//
			// Get DataManager instance
			//
			PropertyFile.init(false) ;
			Log.init() ;
			Debug.init() ;
			DataManager.init() ;
			DataManager dm = DataManager.getInstance() ;
			_meTable = ManagedEntityTableFactory.getInstance() ;

			// Name table for metric IDs, used by processMetricRow through _idTable.
			_idTable = MapTable.getInstance("derived_ids") ;
			Connection conn = dm.getConnection() ;

			//
			// Display stats on distinct key values.
			//
			Map meMap = buildKeyMap(_meTable) ;
			// Prints one sorted block per key name, independent of the time window.
			Iterator it = meMap.entrySet().iterator() ;
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next() ;
				String keyName = (String) entry.getKey() ;
				Collection keyValues = (Collection) entry.getValue() ;
				displayKeyValues(keyName, keyValues) ;
			}

			//
			// Prepare to query our input, i.e. the metric tables.
			//

			TableDescriptor td = MetricTableDescriptor.getInstance() ;

			// These descriptor numbers are used directly as indexes into the SELECT * result, so
			// they must match the column order of every metric table.
			_meCol = td.getColumnNumber(td.getMeColumnName()) ;
			_tsCol = td.getColumnNumber(td.getTsColumnName()) ;

			_absCol = td.getColumnNumber("metric_abstract_id") ;
			_concCol = td.getColumnNumber("metric_concrete_id") ;
        
			//
			// Get the metric table names.
			//
			String[] tblNames = getMetricTableNames() ;
        
			//
			// Query metric rows for each table and process them 
			//
			List odList = new ArrayList() ;
			int rows ;
			// The static maps are never cleared between tables, so each table's report also
			// includes the rows of tables processed before it.
			for (int k=0; k<tblNames.length; k++) {
				String tblName = tblNames[k] ;

				//
				// Formulate the query SQL.
				//
				printTimeRange(tblName, _startTime, _endTime) ;
				String querySQL = buildQuerySQL(tblName, _startTime, _endTime) ;
            
				//
				// Execute query and process the query results
				//
				long before = System.currentTimeMillis() ;
				// Rows are read once, in order, from the forward-only cursor; a null result counts
				// as zero rows.
				ResultSet rs = executeQuery(conn, querySQL) ;
				rows = 0 ;
				if (rs != null) {
					try {
						while (rs.next()) {
							processMetricRow(rs) ;
							rows++ ;
						}
					} finally {
						rs.getStatement().close() ;
					}
				}
				long after = System.currentTimeMillis() ;

				System.out.println("Rows processed: " + rows +
                                   " elapsed time " +
                                   StringToTime.timeToString(after-before)) ;

				// Only the count of distinct timestamps is shown, not the values.
				displayColumnHeader("TimeStamp", _tsList.size()) ;
				displayMap(_meToAbsMap, "meID", "AbstractID") ;
				displayMap(_meToConcMap, "meID", "concreteID") ;;

				displayMap(_absToMeMap, "AbstractID", "meID") ;
				displayMap(_absToConcMap, "AbstractID", "ConcreteID") ;

				displayMap(_concToMeMap, "ConcreteID", "meID") ;
			}
			System.out.println() ;
        
			// Deinitialization runs only on success; on an exception the catch exits with status 1
			// instead.
			DataManager.deinit() ;
			Log.deinit() ;
			Debug.deinit() ;
		} catch (Exception ex) {
			Util.recordException(ex, null) ;
			System.exit(1) ;
		}
		System.exit(0) ;
    }



	/**
	 * This method parses command line arguments.
	 *
	 * @param args   Command line arguments.
	 *
	 *  
	 */

	private static void parseArgs(String[] args)
	{
        int errs = 0 ;
        
        // The option letter is the character after '-'; options that take a value consume the next
        // argument by advancing k.
        for (int k=0; k<args.length; k++) {
            String arg = args[k] ;
            char ch = '\0' ;
            
            if (arg.startsWith("-")) {
                ch = arg.charAt(1) ;
                if ("sedl".indexOf(ch) >= 0 && k + 1 >= args.length) {
                    usage() ;
                }
                switch (ch) {
                  case 's': {

                      //
                      // Processing for the -s option.
                      //
                      // usage: -s <start-time_string>
                      //
                      k++ ;
                      // StringToTime converts the text to epoch milliseconds.
                      _startTime =
                          new StringToTime(args[k]).getTime() ;
                      break ;
                  }
                  case 'e': {

                      //
                      // Processing for the -e option.
                      //
                      // usage: -e <end-time string>
                      //
                      k++ ;
                      _endTime =
                          new StringToTime(args[k]).getTime() ;
                      break ;
                  }
                  case 'd': {

                      //
                      // Processing for the -d option.
                      //
                      // usage: -d  <duration string>
                      //
                      k++ ;
                      // The end is derived from whatever start was already parsed, so -s must come
                      // before -d; without a prior -s the start is still -1, and a duration of
                      // 3600000 ms gives an end of 3599999.
                      long duration =
                          new StringToTime(args[k]).getElapsed() ;
                      _endTime = _startTime + duration ;
                      break ;
                  }
                  case 'l': {

                      //
                      // Processing for the -l option.
                      //
                      // usage: -l <print limit string>
                      //
                      k++ ;
                      // A negative limit goes to usage, which exits; zero is accepted and prints
                      // no values, leaving only the "....N more...." lines.
                      int limit = Util.atoi(args[k]) ;
                      if (limit < 0) {
                          System.err.println("Illegal print limit: " +
                                             args[k]) ;
                          usage() ;
                      }
                      _displayLimit = limit ;
                      break ;
                  }
                  case '?': {
                      usage() ;
                      break ;
                  }
                  default: {
                      System.err.println("Unknown cmd-line argument: " +
                                         ch) ;
                      usage() ;
                      break ;
                  }
                }
            } else {
                // Any argument not starting with '-' is rejected.
                usage() ;
            }
        }

        if (errs > 0) {
            usage() ;
        }
    }



    /**
     * Describes the window with the same convention as appendTimeConstraint: a bound of zero or
     * less prints as oldest or newest.
     */
    private static void printTimeRange(String tblName, long startTime, long endTime)
    {
        System.out.println() ;
        StringBuffer sb = new StringBuffer("Reporting status for \"") ;
        sb.append(tblName).append("\" from ") ;
        if (startTime <= 0) {
            sb.append("oldest") ;
        } else {
            sb.append((new Date(startTime)).toString()) ;
        }
        sb.append(" to ") ;
        if (endTime <= 0) {
            sb.append("newest") ;
        } else {
            sb.append((new Date(endTime)).toString()) ;
        }
        sb.append(".") ;
        System.out.println(sb.toString()) ;
    }



	/**
	 * The usage method which prints usage message and then exits.
     **/
    
	private static void usage()
	{
        // Never returns: it prints the synopsis to stderr and exits with status 1, so every call
        // in parseArgs ends the program.
        StringBuffer sb = new StringBuffer() ;
        sb.append("Usage: ").append(LOG_TAG) ;
		sb.append(" [ -s <start-time> ]") ;
		sb.append(" [ -e <end-time> ]") ;
		sb.append(" [ -d <duration> ]") ;
        sb.append(" [ -l <print limit> ]") ;

		System.err.println(sb.toString()) ;
		System.err.println("Usage: see README.txt for more information.") ;
		System.exit(1) ;
	}



    /**
     * Builds key name to the set of its distinct values over every managed entity; entities
     * {host=a, app=x} and {host=b, app=x} give host -> {a, b} and app -> {x}.
     */
    private static Map buildKeyMap(ManagedEntityTable kst)
    {
        Map keyMap = new HashMap() ;
        int[] allIds = kst.getAllIDs() ;
        
        for (int i=0; i<allIds.length; i++) {
            Map map = kst.getMap(allIds[i]) ;
            addToKeyMap(keyMap, map) ;
        }

        return keyMap  ;
    }


    private static void addToKeyMap(Map keyMap, Map argMap)
    {
        Collection c ;
        
        Iterator it = argMap.entrySet().iterator() ;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next() ;
            String keyName = (String) entry.getKey() ;
            String keyValue = (String) entry.getValue() ;
            
            // The value set is created the first time a key name appears, and the HashSet drops
            // repeats; keys and values are cast to String, so entity maps must hold strings.
            c = (Collection) keyMap.get(keyName) ;
            if (c == null) {
                c = new HashSet() ;
                keyMap.put(keyName, c) ;
            }
            c.add(keyValue) ;
        }
    }


    /*
	 * getMetricTable method.
	 *
	 */

    private static String[] getMetricTableNames()
	{
        //
        // Collect the metric table names and sort them.
        //
        ArrayList nameList = new ArrayList() ;
        // Only one table is reported; sorting fixes the order in which table names are processed.
        nameList.add("metric_j2ee");

        String[] names = (String[]) nameList.toArray(DUMMY_STRING_ARRAY) ;
        Arrays.sort(names) ;
        return names ;
    }



	/**
	 * buildQuerySQL method.
	 *
	 */
    
    private static String buildQuerySQL(String tblName, long startTime, long endTime)
    {
		// Produces, for example, SELECT * FROM metric_j2ee WHERE end_ts > 1000 AND end_ts <= 2000;
		// every column is fetched so rows can be read by descriptor index.
		StringBuffer sb = new StringBuffer("SELECT ") ;
        sb.append("*") ;
		sb.append(" FROM ").append(tblName) ;

		appendTimeConstraint(startTime, endTime, sb) ;

		sb.append(';') ;
        return sb.toString() ;
    }



	/**
	 * appendTimeConstraint method.
	 *
	 */
    
    private static void appendTimeConstraint(long startTime, long endTime,
                                             StringBuffer sb)										 
    {
        // Bounds end_ts to the half-open window (start, end]: start=1000 with end=-1 appends only
        // " WHERE end_ts > 1000", two unbounded ends append nothing, and a start after the end
        // throws IllegalArgumentException up to main's catch.
        boolean and = false ;
        
        if (startTime <= 0 && endTime <= 0) {
            return ;
        }

        if (startTime > 0 && endTime > 0) {
            if (startTime > endTime) {
                throw new IllegalArgumentException(" startTime " +
                                                   startTime +
                                                   " > endTime " +
                                                   endTime) ;
                                                   
            }
            // AND is needed only when both bounds are present.
            and = true ;
        }

        sb.append(" WHERE ") ;
        
        if (startTime > 0) {
            sb.append("end_ts > ").append(startTime) ;
        }

        if (and) {
            sb.append(" AND ") ;
        }

        if (endTime > 0) {
            sb.append("end_ts <= ").append(endTime) ;
        }
    }



	/**
	 * executeQuery method.
	 *
	 */
    
	private static ResultSet executeQuery(Connection conn, String sql)
		throws SQLException 
    {
        // Forward-only and read-only because main reads each row once in order; the SQL is echoed
        // to stdout before it runs.
        Statement stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY,
                                              ResultSet.CONCUR_READ_ONLY) ;
        try {
            stmt.setFetchSize(Integer.MIN_VALUE) ;
            System.out.println(sql) ;
            ResultSet rs = stmt.executeQuery(sql) ;
            return rs ;
        } catch (SQLException ex) {
            stmt.close() ;
            throw ex ;
        }
    }



	/**
	 * processMetricRow method.
	 *
	 */
    
	private static void processMetricRow(ResultSet rs) throws SQLException
    {
        // Reads the four columns by descriptor index; getInt yields 0 for SQL NULL, which is then
        // looked up as ID 0.
        long ts = rs.getLong(_tsCol) ;
        int meID = rs.getInt(_meCol) ;
        int absID = rs.getInt(_absCol) ;
        int concID = rs.getInt(_concCol) ;

        // The timestamp is kept as a string only to count distinct values.
        String tsStr = String.valueOf(ts) ;
        // Entity IDs stay Integers so displayMap sorts them numerically and objToString pads them.
        Integer meObj = new Integer(meID) ;
        String absName = _idTable.getName(absID) ;
        String concName = _idTable.getName(concID) ;
            
        _tsList.add(tsStr) ;
            
        // Records each pairing under both of its keys: a row with meID 7, abstract A and concrete
        // C adds A and C to 7's lists, 7 and C to A's lists, and 7 to C's list; no
        // concrete-to-abstract map is kept.
        addMapEntry(_meToAbsMap, meObj, absName) ;
        addMapEntry(_meToConcMap, meObj, concName) ;

        addMapEntry(_absToMeMap, absName, meObj) ;
        addMapEntry(_absToConcMap, absName, concName) ;

        addMapEntry(_concToMeMap, concName, meObj) ;
    }



    /**
     * Appends value to key's list only if absent, keeping first-seen order; contains scans the
     * list linearly.
     */
    private static void addMapEntry(Map map, Object key, Object value)
    {
        Collection c = (Collection) map.get(key) ;
        if (c == null) {
            c = new ArrayList() ;
            map.put(key, c) ;
        }
        if (! c.contains(value)) {
            c.add(value) ;
        }
    }


    
    /**
     * Prints the key name and its count, then the values sorted as strings and capped at
     * _displayLimit: 73 values with the default 50 prints 50 and then "....23 more....".
     */
    private static void displayKeyValues(String keyName, Collection keyValues)
    {
        System.out.println() ;
        System.out.println("Key: " + keyName + ": " + keyValues.size()) ;
        System.out.println() ;

        //
        // Get key values into array and sort.
        //
        String[] values = (String[]) keyValues.toArray(DUMMY_STRING_ARRAY);
        Arrays.sort(values) ;

        //
        // Display only _displayLimit number of values
        //
        int limit = values.length ;
        if (limit > _displayLimit) {
            limit = _displayLimit ;
        }
        
        for (int k=0; k<limit; k++) {
            String keyValue = values[k] ;
            System.out.println("\t" + keyValue) ;
        }
        if (values.length > limit) {
            System.out.println("\t...." + 
                               (values.length - limit) +
                               " more....") ;
        }
    }


    
    /**
     * Keys are sorted before printing, so each map's keys must be mutually comparable; each holds
     * either Integer IDs or names as keys.
     */
    private static void displayMap(Map map, String keyType, String valueType)
    {
        Object key ;
        Collection values ;
        
        displayColumnHeader(keyType, map.size()) ;

        Object[] keys = map.keySet().toArray(DUMMY_OBJECT_ARRAY) ;
        Arrays.sort(keys) ;

        for (int k=0; k<keys.length; k++) {
            key = keys[k] ;
            values = (Collection) map.get(key) ;

            displayCollection(keyType, key, valueType, values) ;
        }
    }


    
    private static void displayColumnHeader(String colName, int nvalues)
    {
        System.out.println() ;
        System.out.println("Column: " + colName +
                           ", distinct values: " + nvalues) ;
    }


    
    /**
     * Prints a header with the value count, then the sorted values capped at _displayLimit, each
     * formatted by objToString.
     */
    private static void displayCollection(String keyType, Object key,
                                          String valueType, Collection valueColl)
    {
        System.out.println() ;
        System.out.println("\t" + keyType + " " + key.toString() +
                           " " + valueType + "s: " + valueColl.size()) ;

        Object[] values = valueColl.toArray(DUMMY_OBJECT_ARRAY) ;
        if (values == null) {
            System.err.println("displayCollection: values = null") ;
            return ;
        }
        // Diagnostic path: when the collection holds a single null, each entry is printed before
        // the normal listing.
        if (values.length == 1 && values[0] == null) {
            Iterator it = valueColl.iterator() ;
            while (it.hasNext()) {
                Object obj = it.next() ;
                if (obj == null) {
                    System.out.println("displayCollection: valueColl: null entry") ;
                } else {
                    System.out.println("displayCollection: valueColl: " +
                                       obj.toString()) ;
                }
            }
        }
        Arrays.sort(values) ;
            
        System.out.println() ;

        //
        // Display only displayLimit number of values
        //
        int limit = values.length ;
        if (limit > _displayLimit) {
            limit = _displayLimit ;
        }
        for (int k=0; k<limit; k++) {
            String value = null ;
            // Null elements are printed with their position instead of going through objToString,
            // which dereferences its argument.
            if (values[k] == null) {
                value = "values[ " + k + " ] = null" ;
            } else {
                value = objToString(values[k]) ;
            }
            System.out.println("\t\t" + value) ;
        }
        if (values.length > limit) {
            System.out.println("\t...." + (values.length - limit) + " more....") ;
        }
    }



    /**
     * Integers get width 10 and Longs width 20 with space fill through Util.numericField; anything
     * else, here the metric names, prints via toString.
     */
    private static String objToString(Object obj)
    {
        if (obj.getClass() == Integer.class) {
            return Util.numericField(((Integer) obj).intValue(),
                                     10, ' ') ;
        } else if (obj.getClass() == Long.class) {
            return Util.numericField(((Long) obj).longValue(),
                                     20, ' ') ;
        } else {
            return obj.toString() ;
        }
    }
}

// Local Variables: 
// mode: java 
// c-basic-offset: 4 
// tab-width: 4
// End:
