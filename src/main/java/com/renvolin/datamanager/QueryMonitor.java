/*
 * Watches the database while queries run, through one process-wide monitor chosen by product name:
 * MySQL gets a working monitor and any other product gets one that does nothing. The working
 * monitor's daemon thread sleeps until startMonitor, then every ten seconds lists the queries
 * running on the server and logs them, until stopMonitor. With the ExtendedStats property on, the
 * calling order is startStats before a query, stopStats after it, and then appendStats, which adds
 * the change in server counters to a report. The thread and the start/stop calls share one object
 * lock and one pooled connection.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract class QueryMonitor implements Runnable
{

    // //////////////////////////////////////////////////////////////////////
    // Constants and static data
    private static final String LOG_TAG = "QueryMonitor";
    /**
     * Pause between process-list polls while monitoring is on, in millis.
     */
    private static final long MONITOR_DELAY = 10000L;
    /**
     * Monitor or stats queries slower than this have a warning logged.
     */
    private static final int LATENCY_THRESHOLD_MILLIS = 10;
    private static final String EXTENDED_STATS_PROPERTY = "QueryMonitor.ExtendedStats";

    /**
     * Read once when the class loads.
     */
    private static boolean EXTENDED_STATS;
    static
    {
	EXTENDED_STATS = PropertyFile.getBoolean(EXTENDED_STATS_PROPERTY, 
						 false);
    }


    private static QueryMonitor queryMonitor;


    /**
     * The first call fixes the instance; later calls ignore dbProductName and return that same
     * instance. The match ignores case, so "mysql" also gets the MySQL monitor.
     */
    public static QueryMonitor getInstance(String dbProductName)
    {
	if (queryMonitor == null)
	{
	    Log.info.msg(LOG_TAG, EXTENDED_STATS_PROPERTY, " = ", EXTENDED_STATS);
	    if (dbProductName.equalsIgnoreCase("MySQL"))
		queryMonitor = new MySqlQueryMonitor();
	    else
	    {
		Log.warn.msg(LOG_TAG, dbProductName, " not supported "); 
		queryMonitor = new NullQueryMonitor();
	    }
	}
	return queryMonitor;
    }

    /**
     * Private, so only the nested classes below can extend it.
     */
    private QueryMonitor() {}

    abstract void startMonitor(String sql);
    abstract void stopMonitor();
    abstract void startStats();
    abstract void stopStats();
    abstract StringBuffer appendStats(StringBuffer sb);

    protected abstract String getMonitorQuery();
    protected abstract void processMonitorResultSet(ResultSet rs) 
	    throws SQLException;

    protected abstract String getStatsQuery();
    protected abstract Object processStatsResultSet(ResultSet rs) 
	    throws SQLException;
    protected abstract void processStats(Object beforeStats, 
					 Object afterStats, 
					 StringBuffer sb);



    /**
     * Used for unsupported databases: the public operations do nothing. Nothing here starts a
     * thread for this class, so run and the query hooks throw if they are ever reached.
     */
    static private class NullQueryMonitor extends QueryMonitor
    {
	NullQueryMonitor() {}

	public void startStats() {}
	public void stopStats() {}
	public void startMonitor(String sql) {}
	public void stopMonitor() {}
	public StringBuffer appendStats(StringBuffer sb) { return sb; }
	public void run() { throw new IllegalStateException(); }

	protected String getMonitorQuery() { throw new IllegalStateException(); }

	protected void processMonitorResultSet(ResultSet rs) 
	{
	    throw new IllegalStateException();
	}

	protected String getStatsQuery()    { throw new IllegalStateException(); }
	protected Object processStatsResultSet(ResultSet rs) 
	{
	    throw new IllegalStateException();
	}

	protected void processStats(Object before, Object after, StringBuffer sb)
	{
	    throw new IllegalStateException();
	}
    }

    // //////////////////////////////////////////////////////////////////////
    static private abstract class GenericQueryMonitor 
				extends QueryMonitor
    {
	/**
	 * Guarded by this object's lock; the poll thread waits on that lock, and startMonitor and
	 * stopMonitor notify it.
	 */
	private boolean _running;
	private ConnectionPool _pool;
	/**
	 * One pooled connection, held from setup() until cleanup(); both prepared statements belong to
	 * it.
	 */
	private Connection _conn;
	private PreparedStatement _monitorStmt;
	private PreparedStatement _statsStmt;
	/**
	 * Counter snapshots taken by startStats and stopStats, then used and cleared by appendStats.
	 */
	private Object _preStats;
	private Object _postStats;

	protected GenericQueryMonitor()
	{
	    try
	    {
		_pool = DataManager.getInstance().getConnectionPool();
	    }
	    catch (SQLException sqle)
	    {
		Log.recordException(sqle, LOG_TAG);
	    }
	    // Without a pool no thread starts, so startMonitor only sets the flag and no polling ever
	    // happens.
	    if (_pool == null)
	    {
		Log.warn.msg(LOG_TAG, "Unable to access ConnectionPool");
		return;
	    }

	    // A daemon thread, so the poller never keeps the JVM running on its own.
	    Thread thread = new Thread(this, LOG_TAG);
	    thread.setDaemon(true);
	    thread.start();
	}


	public void run()
	{
	    String className = getClass().getName();
	    // Strips the package and outer class: for example, …QueryMonitor$MySqlQueryMonitor gives
	    // MySqlQueryMonitor. Without a $, it falls back to the last dot.
	    int idx = className.lastIndexOf("$");
	    if (idx <= 0)
		idx = className.lastIndexOf(".");
	    String baseName = className.substring(idx+1);
	    ResultSet rs;

	    Log.info.msg(LOG_TAG, baseName, " started");

	    while (true)
	    {
		try
		{
		    // startMonitor and stopMonitor take this same lock and notify, so this thread wakes
		    // from its wait whenever the flag changes.
		    synchronized (this)
		    {
			if (!_running)
			    Util.protectedWait(this);
			while (_running)
			{
			    // Waiting comes first, so the first poll happens ten seconds after monitoring
			    // starts. The flag is checked again because stopMonitor may be what woke the wait.
			    Util.protectedWait(this, MONITOR_DELAY);
			    if (!_running)
				break;
			    // Gets the connection and statements only when none are held.
			    setup();
			    rs = null;
			    try
			    {
				rs = measuredQuery(_monitorStmt, "Monitor");
				processMonitorResultSet(rs);
				rs.close();
			    }
			    catch (SQLException sqle)
			    {
				Log.recordException(sqle, LOG_TAG);
				// A failed poll ends this monitoring round; the thread then waits for the next
				// startMonitor.
				_running = false;
			    }
			    finally
			    {
				if (rs != null)
				    rs.close();
				// Without extended stats, the connection goes back to the pool after every poll;
				// with them, it is kept for the stats calls and released by stopStats.
				if (!EXTENDED_STATS)
				    cleanup();
			    }
			}
		    }

		}
		catch (Throwable th)
		{
		    // Any other failure also ends the round, but the outer loop keeps the thread alive.
		    Log.recordException(th, LOG_TAG);
		    _running = false;
		}
	    }
	}


	/**
	 * Does nothing while a monitor statement is held. On failure, cleanup releases whatever was
	 * obtained, so callers then find a null connection or statement.
	 */
	protected void setup()
	{
	    if (_monitorStmt == null)
	    {
		try
		{
		    _conn = _pool.allocate(LOG_TAG);
		    _monitorStmt = _conn.prepareStatement(getMonitorQuery());
		    if (EXTENDED_STATS)
			_statsStmt = _conn.prepareStatement(getStatsQuery());
		}
		catch (SQLException sqle)
		{
		    Log.recordException(sqle, LOG_TAG);
		    cleanup();
		}
	    }
	}


	/**
	 * Each step clears its field even when closing fails, so the next setup() starts from scratch.
	 */
	private void cleanup()
	{
	    if (_monitorStmt != null)
	    {
		try
		{
		    _monitorStmt.close();
		}
		catch (SQLException sqle)
		{
		    Log.recordException(sqle, LOG_TAG);
		}
		_monitorStmt = null;
	    }
	    if (_statsStmt != null)
	    {
		try
		{
		    _statsStmt.close();
		}
		catch (SQLException sqle)
		{
		    Log.recordException(sqle, LOG_TAG);
		}
		_statsStmt = null;
	    }
	    if (_conn != null)
	    {
		try
		{
		    _pool.release(_conn, LOG_TAG);
		}
		catch (SQLException sqle)
		{
		    Log.recordException(sqle, LOG_TAG);
		}
		_conn = null;
	    }
	}

	private ResultSet measuredQuery(PreparedStatement stmt, String tag) 
	    throws SQLException
	{
	    long before = System.currentTimeMillis();
	    ResultSet rs = stmt.executeQuery();
	    long after = System.currentTimeMillis();
	    long delta = after - before;
	    
	    // Only the execute call is timed; reading the rows is not.
	    if (delta > LATENCY_THRESHOLD_MILLIS)
		Log.warn.msg(LOG_TAG, tag, " query latency ", 
			     (int)delta, " > ", LATENCY_THRESHOLD_MILLIS, " ms ");
	    return rs;
	}


	private Object captureStats()
	{
	    Object stats = null;
	    ResultSet rs;

	    // Returns null when stats are off, when setup failed, or when the query fails; callers
	    // treat null as no snapshot.
	    if (_statsStmt == null)
		return stats;
	    try
	    {
		rs = measuredQuery(_statsStmt, "Stats");
		stats = processStatsResultSet(rs);
		rs.close();
	    }
	    catch (SQLException sqle)
	    {
		Log.recordException(sqle, LOG_TAG);
	    }
	    return stats;
	}


	/**
	 * The SQL is ignored here; the MySQL subclass uses it for EXPLAIN.
	 */
	synchronized void startMonitor(String sql)
	{
	    _running = true;
	    notify();
	}

	synchronized void stopMonitor()
	{
	    _running = false;
	    notify();
	}

	synchronized void startStats()
	{
	    if (EXTENDED_STATS)
	    {
		// Stats need the connection, so it is set up here even when monitoring has not started.
		setup();
		_preStats = captureStats();
		if (_preStats == null)
		    Debug.warn.msg(LOG_TAG, "start: No pre stats");
	    }
	}

	synchronized void stopStats()
	{
	    if (EXTENDED_STATS)
	    {
		if (_preStats == null)
		    Debug.warn.msg(LOG_TAG, "stop: No pre stats");
		else
		{
		    _postStats = captureStats();
		    if (_postStats == null)
			Debug.warn.msg(LOG_TAG, "stop: No post stats");
		}
		// Releases the connection that the stats kept, closing the pairing begun in startStats.
		cleanup();
	    }
	}

	StringBuffer appendStats(StringBuffer sb)
	{
	    if (EXTENDED_STATS)
	    {
		// Both snapshots are needed, and if either is missing nothing is appended; both are still
		// cleared, so an old snapshot never pairs with a newer one.
		if (_preStats == null || _postStats == null)
		    ;
		else
		    processStats(_preStats, _postStats, sb);
		_preStats = null;
		_postStats = null;
	    }
	    return sb;
	}


	protected Connection getConnection() { return _conn; }
    }

    // //////////////////////////////////////////////////////////////////////
    static private class MySqlQueryMonitor extends GenericQueryMonitor
    {
	private static final String monitorSQL = "SHOW PROCESSLIST";
	private static final String statsSQL = "SHOW STATUS";

	private static final String KEY_READS = "Key_reads";
	private static final String KEY_READ_REQUESTS = "Key_read_requests";
	private static final String KEY_BLOCKS_USED = "Key_blocks_used";
	private static final String KEY_BLOCKS_UNUSED = "Key_blocks_unused";
	private static final String HANDLER_READ_NEXT = "Handler_read_next";
	private static final String HANDLER_READ_RND_NEXT 
		= "Handler_read_rnd_next";
	private static final String TBL_LOCKS_WAITED = "Table_locks_waited";
	private static final String TBL_LOCKS_IMMED = "Table_locks_immediate";



	private static final String[] statsNames = new String[] 
	{ KEY_READ_REQUESTS, KEY_READS, KEY_BLOCKS_USED, KEY_BLOCKS_UNUSED, 
	  HANDLER_READ_NEXT, HANDLER_READ_RND_NEXT,
	  TBL_LOCKS_WAITED, TBL_LOCKS_IMMED };
	/**
	 * A mutable copy, because the constructor may drop Key_blocks_unused; being static, it is
	 * shared by every instance.
	 */
	private static final List statsList 
	    = new ArrayList(Arrays.asList(statsNames));

	private static final int DEFAULT_KEYCACHE_BLOCKSIZE = 1024;


	private static final boolean EXPLAIN_QUERIES 
	    = PropertyFile.getBoolean("QueryMonitor.MySQL_Explain_Queries");

	/**
	 * 0 means not yet determined, -1 means it could not be determined, and a positive value is the
	 * block size in bytes; it is worked out once for the class.
	 */
	private static int keyCacheBlockSize = 0;
	private static boolean oldParams;


	MySqlQueryMonitor()
	{

	    if (keyCacheBlockSize == 0)
	    {
		int bsize;
		try
		{
		    DataManager dm = DataManager.getInstance();
		    Map configParams = dm.getConfigParams();
		    String s = (String)configParams.get("key_cache_block_size");

		    bsize = -1;
		    // A missing key_cache_block_size setting marks the old parameter set: the default size
		    // is assumed and Key_blocks_unused is no longer expected, so its absence does not void
		    // a snapshot.
		    if (s == null || s.length() == 0)
		    {
			bsize = DEFAULT_KEYCACHE_BLOCKSIZE;
			oldParams = true;

			statsList.remove(KEY_BLOCKS_UNUSED);
		    }
		    else
		        bsize = Integer.parseInt(s);

		    // A zero or negative setting leaves the size at 0, which the check below turns into -1
		    // and a warning.
		    if (bsize > 0)
			keyCacheBlockSize = bsize;
		}
		catch (Exception ex)
		{
		    Log.recordException(ex, LOG_TAG + "$MySqlQueryMonitor");
		}
		if (keyCacheBlockSize == 0)
		{
		    Log.warn.msg(LOG_TAG, "Unable to determine key buffer block size");
		    keyCacheBlockSize = -1;
		}
	    }
	}


	protected String getMonitorQuery()
	{
	    return monitorSQL;
	}


	protected void processMonitorResultSet(ResultSet rs) 
			    throws SQLException
	{
	    rs.getMetaData();
	    String command;

	    while (rs.next())
	    {
		command = rs.getString("Command");
		if (command != null  &&  command.equals("Query"))
		{
		    String ID, time, state, info;
		    info = rs.getString("Info");
		    // Skips rows with no statement text, and SHOW statements, which include this monitor's
		    // own SHOW PROCESSLIST.
		    if (info == null || info.startsWith("SHOW "))
			;
		    else
		    {
			ID = rs.getString("Id");
			time = rs.getString("Time");
			state = rs.getString("State");
			Log.info.msg(LOG_TAG, ID, " ", command, "  ", time, "  ",
				     state,  "  ", info);
		    }
		}
	    }
	}


	protected String getStatsQuery() { return statsSQL; }


	protected Object processStatsResultSet(ResultSet rs)
			    throws SQLException
	{
	    String varName;
	    // Names not yet found; each name is removed on its first match, so a repeated row is
	    // counted once.
	    List notFound = new ArrayList(statsList);
	    Long varValue;
	    Map statsMap = new HashMap();
	    while (rs.next())
	    {
		// Each SHOW STATUS row holds the name in column 1 and the value in column 2.
		varName = rs.getString(1);
		if (notFound.contains(varName))
		{
		    varValue = new Long(rs.getLong(2));
		    statsMap.put(varName, varValue);
		    notFound.remove(varName);
		}
	    }
	    if (!notFound.isEmpty())
	    {
		for (Iterator it=notFound.iterator(); it.hasNext(); )
		{
		    varName = (String)it.next();
		    Debug.warn.msg(LOG_TAG, "Stat not found: ", varName);
		}
		// A partial snapshot is dropped entirely, so processStats only gets maps that hold every
		// expected counter.
		statsMap = null;
	    }
	    return statsMap;
	}


	protected void processStats(Object before, Object after,
				    StringBuffer sb)
	{
	    try
	    {
		Map beforeMap = (Map)before;
		Map afterMap = (Map)after;

		// For example, 50 key reads out of 1000 read requests append " Key cache miss rate:
		// 50/1000 " followed by the percentage from Util.asPercentage.
		int keyReads = keyValueDelta(beforeMap, afterMap, KEY_READS);
		int keyReadRequests = keyValueDelta(beforeMap, afterMap,
					KEY_READ_REQUESTS);
		sb.append(" Key cache miss rate: ").append(keyReads)
		  .append('/').append(keyReadRequests).append(' ');
		Util.asPercentage(keyReads, keyReadRequests, 2, sb);

		// Byte counts are computed in long, since a used key cache of 2 GiB, e.g. 2097152 blocks of
		// 1024 bytes, exceeds int.
		if (keyCacheBlockSize > 0)
		{
		    // In the old parameter set, Key_blocks_unused is not collected, so only the used size
		    // is shown, with no fill ratio.
		    if (oldParams)
		    {
			int usedBefore = 
				((Long)beforeMap.get(KEY_BLOCKS_USED)).intValue();
			sb.append(" keyBufUsed before " );
			Util.bytesToMB((long)usedBefore * keyCacheBlockSize, 2, sb);
			sb.append("MB");



			int usedAfter = 
				((Long)afterMap.get(KEY_BLOCKS_USED)).intValue();
			sb.append(" after ");
			Util.bytesToMB((long)usedAfter * keyCacheBlockSize, 2, sb);
			sb.append("MB");
		    }
		    else
		    {
			int usedBefore = 
				((Long)beforeMap.get(KEY_BLOCKS_USED)).intValue();
			int unusedBefore = 
				((Long)beforeMap.get(KEY_BLOCKS_UNUSED)).intValue();
			sb.append(" keyBufUsed before " );
			Util.bytesToMB((long)usedBefore * keyCacheBlockSize, 2, sb);
			sb.append("MB/");
			// The fill ratio is used blocks over used plus unused blocks; for example, 300 used
			// and 700 unused give 300 out of 1000.
			Util.asPercentage(usedBefore, usedBefore+unusedBefore, 2, sb);


			int usedAfter = 
				((Long)afterMap.get(KEY_BLOCKS_USED)).intValue();
			int unusedAfter = 
				((Long)afterMap.get(KEY_BLOCKS_UNUSED)).intValue();
			sb.append(" after ");
			Util.bytesToMB((long)usedAfter * keyCacheBlockSize, 2, sb);
			sb.append("MB/");
			Util.asPercentage(usedAfter, usedAfter+unusedAfter, 2, sb);
		    }
		}

		int hdlrReads = keyValueDelta(beforeMap, afterMap, 
					      HANDLER_READ_NEXT);
		int hdlrRndReads = keyValueDelta(beforeMap, afterMap,
					      HANDLER_READ_RND_NEXT);
		sb.append(" reads ").append(hdlrReads)
		  .append(" rndReads ").append(hdlrRndReads);

		int tbl_locks_waited = 
			    keyValueDelta(beforeMap, afterMap, "Table_locks_waited");
		int tbl_locks_immed = 
			    keyValueDelta(beforeMap, afterMap, "Table_locks_immediate");
		// For example, 5 waited and 95 immediate locks give a total of 100, which appends " Table
		// locks contended: 5/100 ".
		int tbl_locks_total = tbl_locks_immed + tbl_locks_waited;
		sb.append(" Table locks contended: ").append(tbl_locks_waited)
		  .append('/').append(tbl_locks_total).append(' ');
		Util.asPercentage(tbl_locks_waited, tbl_locks_total, 2, sb);
	    }
	    catch (Exception ex)
	    {
		// Any failure, such as a counter missing from a map, is logged, and whatever was already
		// appended stays in sb.
		Log.recordException(ex, 
		    LOG_TAG + "$" + MySqlQueryMonitor.class.getSimpleName());
	    }
	}


	/**
	 * The explain runs while the lock is still held, so the poll thread cannot use the shared
	 * connection at the same time.
	 */
	synchronized void startMonitor(String sql)
	{
	    super.startMonitor(sql);
	    if (EXPLAIN_QUERIES)
		explain(sql);
	}


	synchronized void explain(String sql)
	{
	    Statement stmt = null;
	    ResultSet rst = null;
	    ResultSetMetaData meta;

	    // Reuses the monitor's pooled connection and leaves it held afterwards; if setup could not
	    // get one, nothing is explained.
	    setup();
	    Connection conn = getConnection();
	    if (conn == null)
		return;
	    
	    try
	    {
		StringBuffer explained = new StringBuffer();
		stmt = conn.createStatement();
		rst = stmt.executeQuery("EXPLAIN " + sql);
		// Only the first plan row is logged, as column=value pairs.
		if (rst.next())
		{
		    meta = rst.getMetaData();
		    for (int i=1; i<=meta.getColumnCount(); i++)
		    {
			explained.append(meta.getColumnName(i));
			explained.append("=");
			explained.append(rst.getString(i));
			explained.append(", ");
		    }
		}
		Log.info.msg(LOG_TAG, "Strategy = ", explained.toString());
	    }
	    catch (SQLException e)
	    {
		Log.recordException(e, LOG_TAG);
	    }
	    finally
	    {
		try
		{
		    if (rst != null)
			rst.close();
		    if (stmt != null)
			stmt.close();
		}
		catch (SQLException e)
		{
		    Log.recordException(e, LOG_TAG);
		}
	    }
	}


	private int keyValueDelta(Map beforeMap, Map afterMap, String keyName)
	{
	    Long preValue = (Long)beforeMap.get(keyName);
	    Long postValue = (Long)afterMap.get(keyName);
	    // The delta is after minus before, narrowed to int. A counter missing from either map
	    // throws NullPointerException on unboxing, which processStats catches.
	    int value = (int)(postValue - preValue);
	    return value;
	}
    }
}
