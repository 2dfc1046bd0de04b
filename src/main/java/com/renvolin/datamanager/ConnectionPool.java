/*
 * Pools JDBC connections obtained from a DataManager, tracking active connections with where they
 * were allocated and keeping released ones in an idle list for reuse. allocate blocks while the
 * active count is at the pool size, reuses an idle connection that is still open, or else opens a
 * new one; release moves it back to idle or closes it. A timer task pings idle connections on a
 * fixed interval and drops or closes any that are closed or fail. allocate, release and the ping
 * all synchronize on the pool, and close() stops the timer and ends pooling. Static flags can
 * simulate failures for testing.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectionPool {
    private static final String LOG_TAG = "ConnectionPool";

    /**
     * With the default of -1, or any value of zero or less, there is no pooling: allocate always
     * opens a new connection and release closes it.
     */
    private static final int POOL_SIZE =
        PropertyFile.getInt("ConnectionPool.PoolSize", -1);
    private static final int PING_INTERVAL_MINUTES =
        PropertyFile.getInt("ConnectionPool.PingIntervalMinutes", 240);

    /**
     * With the default of 240 minutes this is 240 * 60000 = 14,400,000 ms.
     */
    private static final long PING_INTERVAL_MILLIS =
        PING_INTERVAL_MINUTES * 60000L;
    private static final long ALLOCATE_WAIT = 2000L;
    private static final int WAIT_COUNT_LIMIT = 15;

    public static boolean SIMULATE_OVERFLOW = false;
    public static boolean SIMULATE_FAILURE = false;
    public static long FAILURE_DELAY_MILLIS = 3000;

    public static boolean SIMULATE_SERVER_CLOSE = false;

    /**
     * Static, so one failure timestamp is shared by every pool in the process.
     */
    private static long _lastFailure = 0;

    private final DataManager _dataManager;
    private final Timer _timer;
    /**
     * Keys are the active connections and values record the allocating call; the insertion order
     * of the LinkedHashMap keeps dumps in allocation order.
     */
    private final Map _activeMap;
    private final List _idleList;
    private int _poolSize;
    private int _lastReportedSize = 0;

    ConnectionPool(DataManager manager) throws SQLException {
        _dataManager = manager;
        _timer = new Timer();
        _poolSize = POOL_SIZE;
        _activeMap = new LinkedHashMap();
        _idleList = new ArrayList();
        TimerTask pingTask = new ConnectionPoolPingTask();
        long now = System.currentTimeMillis();
        // The first ping waits until Util.roundUp(now, interval), and later pings follow every
        // interval after that.
        long delay = Util.roundUp(now, PING_INTERVAL_MILLIS) - now;
        _timer.schedule(pingTask, delay, PING_INTERVAL_MILLIS);
    }

    /**
     * Only idle connections are closed here. Active ones stay with their holders, and because the
     * pool size becomes 0, their later release closes them rather than pooling them.
     */
    void close() {
        _timer.cancel();
        synchronized (this) {
            _poolSize = 0;
            Iterator it = _idleList.iterator();
            while (it.hasNext()) {
                Connection conn = (Connection)it.next();
                try {
                    if (isActiveConnection(conn, "close()"))
                        conn.close();
                }
                catch (SQLException sqle) {
                    Log.recordException(sqle, LOG_TAG);
                }
            }
            _idleList.clear();
        }
    }

    public synchronized Connection allocate(String tag) throws SQLException {
        long toWait = ALLOCATE_WAIT;
        int waitCount = 0;
        Connection conn = null;
        if (_poolSize > 0) {
            // The loop re-checks after each timed wait of ALLOCATE_WAIT ms, so it ends once a
            // release lowers the active count, whether or not a notify arrives.
            while (_activeMap.size() >= _poolSize) {
                Log.warn.msg(LOG_TAG, tag, " awaiting pool connection");
                // The post-increment fires only on the sixteenth pass, after about 15 * 2 s = 30 s
                // of waiting, so the allocator dump is logged once per call.
                if (waitCount++ == WAIT_COUNT_LIMIT)
                    dumpAllocators();
                Util.protectedWait(this, toWait);
            }
            // Idle connections that turn out to be closed are dropped from the list, so the loop
            // ends with either an open connection or null.
            while (_idleList.size() > 0) {
                conn = (Connection)_idleList.remove(0);
                if (isActiveConnection(conn, "allocate()"))
                    break;
                conn = null;
            }
        }
        if (conn == null)
            conn = _dataManager.getConnection();
        // Creating ConnectionAllocated captures the current stack trace, which dumpAllocators
        // later prints for each active connection.
        _activeMap.put(conn, new ConnectionAllocated());
        checkReportedSize(tag, "allocate");
        if (SIMULATE_FAILURE) {
            long now = System.currentTimeMillis();
            // Simulated failures are at least FAILURE_DELAY_MILLIS apart (3000 ms by default). The
            // closed connection is still returned and stays in the active map.
            if ((_lastFailure + FAILURE_DELAY_MILLIS) < now) {
                Debug.warn.msg(LOG_TAG, "allocate: SIMULATE_FAILURE");
                _lastFailure = now;
                conn.close();
            }
        }
        return conn;
    }

    private boolean isActiveConnection(Connection conn,
                                       String tag) throws SQLException {
        if (conn == null) {
            Log.err.msg(LOG_TAG, tag, ": null entry");
            return false;
        }
        if (conn.isClosed()) {
            Log.warn.msg(LOG_TAG, tag, ": connection close after release");
            return false;
        }
        return true;
    }

    /**
     * A release of a connection not in the active map is only logged and changes nothing. A valid
     * release frees a slot for waiting allocators.
     */
    synchronized void release(Connection conn,
                              String tag) throws SQLException {
        if (conn == null) {
            Log.err.msg(LOG_TAG, tag, ": release(): null connection");
            return;
        }

        // Returning early leaves the connection in the active map, so its slot stays taken and
        // allocators can be made to wait.
        if (SIMULATE_OVERFLOW) {
            Debug.warn.msg(LOG_TAG, "release: simulate overflow");
            return;
        }
        else if (!_activeMap.containsKey(conn))
            if (_idleList.contains(conn))
                Log.err.msg(LOG_TAG, tag, ": release(): duplicate release");
            else
                Log.err.msg(LOG_TAG, tag, ": release(): spurious release");
        else {
            _activeMap.remove(conn);
            // A connection that was already closed is removed from the active map but not put back
            // in the idle list.
            if (conn.isClosed())
                Log.warn.msg(LOG_TAG, tag,
                             ":release(): connection already closed");
            else if (_poolSize > 0) {
                // reset read-only to false in case it was changed
                if ((DataManager.getDBMSMode() == DataManager.DBMS_MYSQL) &&
                    conn.isReadOnly())
                    conn.setReadOnly(false);

                _idleList.add(conn);
                // simulates the server closing an idle connection
                if (SIMULATE_SERVER_CLOSE) {
                    // The closed connection stays in the idle list, so the next allocate or ping
                    // finds it closed and discards it.
                    conn.close();
                }
            }
            else
                conn.close();
        }
        checkReportedSize(tag, "release");
    }

    Statement getStreamingQueryStatement(Connection conn,
                                         String tag) throws SQLException {
        // A connection that is not active is only logged; the statement is still created by the
        // DataManager.
        if (!_activeMap.containsKey(conn))
            Log.err.msg(LOG_TAG, tag,
                        ":getStreamingQueryStatement: connection not active");
        return _dataManager.getStreamingQueryStatement(conn);
    }

    private void checkReportedSize(String tag, String why) {
        // Counts both active and idle connections. For example, 3 active and 2 idle log "pool size
        // 5" once, and no more is logged until the total changes.
        int poolSize = _activeMap.size() + _idleList.size();
        if ((poolSize > 0) && (poolSize != _lastReportedSize)) {
            Log.info.msg(LOG_TAG, tag, ":", why, ": pool size ", poolSize);
            _lastReportedSize = poolSize;
        }
    }

    private void dumpAllocators() {
        Iterator it = _activeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            Connection conn = (Connection)entry.getKey();
            ConnectionAllocated connAlloc =
                (ConnectionAllocated)entry.getValue();
            Log.warn.msg(LOG_TAG, "Connection allocated at ",
                         new Date(connAlloc.timeStamp).toString());
            Log.warn.msg(LOG_TAG, "Caller stack trace:");
            StackTraceElement[] stElems = connAlloc.getStackTrace();
            for (int k = 0; k < stElems.length; ++k)
                Log.warn.msg(LOG_TAG, "\tat ", stElems[k].toString());
        }
    }

    // records where and when a connection was allocated
    private static class ConnectionAllocated extends RuntimeException {
        long timeStamp;

        ConnectionAllocated() {
            timeStamp = System.currentTimeMillis();
        }
    }

    private class ConnectionPoolPingTask extends TimerTask {
        private static final String LOG_TAG = "ConnectionPoolPingTask";
        private static final String NULL_QUERY = "SELECT 0";

        public void run() {
            String query = NULL_QUERY;
            // Oracle needs a FROM clause, so it gets the DUAL query; every other DBMS mode uses
            // SELECT 0.
            switch (DataManager.getDBMSMode()) {
            case DataManager.DBMS_ORACLE:
                query = "SELECT * FROM DUAL";
                break;

            default:
                break;
            }
            Log.info.msg(LOG_TAG, "pinging idle connections");
            // Holding the pool's lock for the whole pass blocks allocate and release until every
            // idle connection has been pinged.
            synchronized (ConnectionPool.this) {
                if (_idleList.isEmpty())
                    Log.info.msg(LOG_TAG, "no idle connections");
                else {
                    Iterator it = _idleList.iterator();
                    while (it.hasNext()) {
                        Connection conn = (Connection)it.next();
                        try {
                            // Connections already closed are removed without a close call. The
                            // catch below also handles exceptions thrown by the isClosed check.
                            if (!isActiveConnection(conn, LOG_TAG))
                                it.remove();
                            else {
                                Statement stmt = conn.createStatement();
                                try {
                                    ResultSet rst =
                                        stmt.executeQuery(query);
                                    rst.close();
                                }
                                finally {
                                    stmt.close();
                                }
                            }
                        }
                        catch (Exception ex) {
                            Log.warn.msg(LOG_TAG, ex.getClass().getName(),
                                         ";", ex.getMessage());
                            // A connection whose ping fails is removed from the idle list and
                            // closed.
                            it.remove();
                            try {
                                conn.close();
                            }
                            catch (SQLException sqle) {
                                Log.recordException(sqle, LOG_TAG);
                            }
                        }
                    }
                }
            }
        }
    }
}
