/*
 * Polls a process-event table over JDBC in fixed time windows and feeds each row into per-process
 * EventTimeLine objects, which later write metrics and events through the insert adaptors. init
 * reads settings and database metadata and builds a DatabaseSQLStatement. A caller then runs
 * executeQuery, hands a non-null result to consume, and calls updateActivityMetrics. Collected
 * MetaObjects are grouped by their "serviceID" property into EntityContext entries, and consume
 * finds those entries by each row's PROCESS_TYPE. The window start, _lastTimeSlotMillis, moves to
 * the end recorded by executeQuery only after consume has read rows, and the connection methods
 * recreate or close statements as the connection comes and goes.
 */
package com.renvolin.mips.sql;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.mip.EventConsumer;
import com.renvolin.mip.EventTimeLine;
import com.renvolin.model.FlowModel;
import com.renvolin.model.FlowNode;
import com.renvolin.model.flow.BEAProcessFlowModelManager;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.math.BigDecimal;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements EventConsumer; all state lives in instance fields, so one instance serves one
 * connection and one set of collected classes.
 */
public class BEAWLIEventConsumer implements EventConsumer {

  private static final String LOG_TAG_DEFAULT = "BEAWLIEventConsumer";

  /**
   * Replaced in init by the caller's tag plus this default, so every log line from one consumer
   * carries the same prefix.
   */
  private String LOG_TAG = LOG_TAG_DEFAULT; // initialized in init()

  private String _id;
  /**
   * Both period fields come from the same periodSeconds argument; the millisecond form drives the
   * window arithmetic, and the seconds form is passed to timelines and adaptors.
   */
  private long _periodMillis;
  private int _periodSeconds;
  /**
   * The same collection object is handed to every EventTimeLine and to the metric adaptor, so
   * addCollectedMetaClass and removeCollectedMetaClass change what all of them see.
   */
  private Collection _collectedMetaClasses;

  private SQLMIPConnection _connection;

  /**
   * Set to the wall clock once in init; it only seeds the first window start and the startup log.
   */
  private long _newestEventTimeMillis;
  /**
   * Exclusive lower bound of the next query window, since the SQL uses EVENT_TIME > start; it is
   * also the cut-off passed to updateActivityMetrics.
   */
  private long _lastTimeSlotMillis;
  /**
   * Upper bound of the most recently executed window; consume copies it into _lastTimeSlotMillis
   * when the window held rows.
   */
  private long _lastQueryEndTime;

  // database independent properties
  private Map _entityContextMap = new HashMap();

  // database specific properties
  private DatabaseSQLStatement _dbSQLStatement;

  // query based properties
  private int _successfulQueryCount;
  private boolean _trace;

  // JDBC connection properties
  private int _maxRows;
  private int _fetchSize;

  /**
   * Obtained at the end of init and used later to create the insert adaptors lazily.
   */
  private DataAdaptorFactory _adaptorFactory;

  /**
   * Created on the first EntityContext and shared by every timeline; shutdown closes them and sets
   * them back to null.
   */
  private EventInsertAdaptor _eventInsertAdaptor;
  private MetricInsertAdaptor _metricInsertAdaptor;

  /**
   * Running total across all consume calls; it is only written to the log.
   */
  private long _numRecordsCollected;
  private String _dbProductName;
  private String _timeDate;
  /**
   * Decides between prepared statements bound with Timestamp values and plain statements whose SQL
   * holds EVENT_TIME as raw millisecond numbers.
   */
  private boolean _useTimeStamp = true; // Default is to use TimeStamps
  private boolean _reportZeroValues = false; // Default is to not report zero values
  /**
   * Number of whole periods the query end is held back from the current time; it defaults to 2 and
   * is also passed to each EventTimeLine.
   */
  private int _delayReportSlots;
  private long _delayReportSlotsMillis;
  private boolean _debugQuery;
  private boolean _deleteAllRows;
  /**
   * When set, consume deletes exactly the window it just read, using either the prepared delete or
   * the string in _deleteSelectedRowsQueryString.
   */
  private boolean _deleteSelectedRows;
  private String  _resourceID;
  /**
   * Rebuilt by each literal-mode executeQuery so the delete covers the same bounds as the select.
   */
  private String _deleteSelectedRowsQueryString;
  /**
   * Passed to every EventTimeLine and BEAWLIEventRecord; when true, init warns that
   * EVENT_ELAPSED_TIME is ignored.
   */
  private boolean _useEventTime;


  // EventConsumer interface
  public String getID() {
    return _id;
  }

  /**
   * Order matters: the delete flags and _useTimeStamp must be settled before createStatement runs,
   * because the statements it prepares depend on them. If reading the metadata throws, the method
   * logs the error and rethrows it before building _dbSQLStatement and the adaptor factory.
   */
  public void init(String logTag, String id, Object connection, int periodSeconds, long timeBase,
                   Map eventSourceKeyMap, Collection collectedMetaClasses, boolean reportZeroValues, String resourceID)
                   throws SQLException {

    LOG_TAG = logTag + ":" + LOG_TAG_DEFAULT;

    _id = id;
    _connection = (SQLMIPConnection) connection;
    // Widening to long before multiplying keeps large periods from overflowing int; for example,
    // 60 seconds gives 60000 ms.
    _periodMillis = (long) periodSeconds * 1000L;
    _periodSeconds = periodSeconds;
    _collectedMetaClasses = collectedMetaClasses;
    _reportZeroValues = reportZeroValues;

    _newestEventTimeMillis = System.currentTimeMillis();
    // Subtracting one moves a time that falls exactly on a period boundary into the previous slot
    // when roundDown truncates to a multiple of the period; for example, with a 60000 ms period, a
    // current time of 120000 becomes 119999 and yields 60000.
    _lastTimeSlotMillis = Util.roundDown(_newestEventTimeMillis - 1, _periodMillis);

    _trace = PropertyFile.getBoolean("BEAWLIEventConsumer.Trace", false);
    _debugQuery = PropertyFile.getBoolean("BEAWLIEventConsumer.DebugQuery", false);
    _delayReportSlots = PropertyFile.getInt("BEAWLIEventConsumer.DelayReportSlots", 2);

    _deleteAllRows = PropertyFile.getBoolean("BEAWLIEventConsumer.DeleteAllWliProcessEventTableRows", false);
    _deleteSelectedRows = PropertyFile.getBoolean("BEAWLIEventConsumer.DeleteSelectedWliProcessEventTableRows", false);
    _useEventTime = PropertyFile.getBoolean("BEAWLIEventConsumer.UseEventTimeForElapsedTime", false);

    _resourceID = resourceID;
    if (_useEventTime == true)
       Log.warn.msg(LOG_TAG, "Ignoring EVENT_ELAPSED_TIME field in WLI_PROCESS_EVENT");

    // With a 60000 ms period and the default of 2 slots, this gives a 120000 ms hold-back.
    _delayReportSlotsMillis = _periodMillis * _delayReportSlots;

    // Get Database Metadata
    try {
      DatabaseMetaData dbMetaData = _connection.getConnection().getMetaData();

      _dbProductName = dbMetaData.getDatabaseProductName();

      String productVer = dbMetaData.getDatabaseProductVersion();

      String driverName = dbMetaData.getDriverName();
      String driverVer = dbMetaData.getDriverVersion();

      _timeDate = dbMetaData.getTimeDateFunctions();
      Log.info.msg(LOG_TAG, new StringBuffer().append("Product Name: ").append(_dbProductName)
                                                             .append(" Product Ver: ").append(productVer)
                                                             .toString());
      if (_trace == true) {
        Log.info.msg(LOG_TAG, new StringBuffer().append("Driver Name: ").append(driverName)
                                                               .append(" Driver Ver: ").append(driverVer)
                                                               .toString());
        Log.info.msg(LOG_TAG, new StringBuffer().append("Time Date: ").append(_timeDate)
                                                               .toString());
      }

      // Auto-commit lets the delete statements take effect without an explicit commit call
      // anywhere in this class.
      if (_deleteAllRows || _deleteSelectedRows)
         _connection.getConnection().setAutoCommit(true);
    } catch (SQLException ex) {
      Log.err.msg(LOG_TAG, new StringBuffer().append("Caught SQLException in init : ")
                                                                .append(ex).toString());
      Log.recordException(ex, LOG_TAG);
      throw ex;
    }

    // For the product name matched below, EVENT_TIME is compared and read as a millisecond number
    // rather than as a Timestamp.
    if (_dbProductName.equalsIgnoreCase("Oracle"))
      _useTimeStamp = false;

    _dbSQLStatement = new DatabaseSQLStatement();
    // This needs _dbSQLStatement to exist and uses the flags set above to choose which statements
    // to prepare.
    createStatement();

    Log.info.msg(LOG_TAG, new StringBuffer().append("Initial startTime: ").append(new Date(_newestEventTimeMillis))
                                                            .append(" vendor: ").append(_dbProductName)
                                                            .toString());
    _adaptorFactory = DataAdaptorFactory.getInstance();
  }

  /**
   * The shared collection is updated first so that later timelines are created with the class, and
   * every existing timeline is then told about it directly.
   */
  public void addCollectedMetaClass(MetaClass metaClass) {
    _collectedMetaClasses.add(metaClass);

    for (Iterator iterator = _entityContextMap.values().iterator(); iterator.hasNext();) {
      EntityContext entityContext = (EntityContext) iterator.next();
      entityContext.getEventTimeLine().addCollectedMetaClass(metaClass);
    }
  }

  public void removeCollectedMetaClass(MetaClass metaClass) {
    _collectedMetaClasses.remove(metaClass);

    for (Iterator iterator = _entityContextMap.values().iterator(); iterator.hasNext();) {
      EntityContext entityContext = (EntityContext) iterator.next();
      entityContext.getEventTimeLine().removeCollectedMetaClass(metaClass);
    }
  }

  // Event consumer specific APIs
  public void addCollectedMetaObject(MetaObject metaObject)
  throws SQLException {
    // MetaObjects are grouped by their "serviceID" property; consume later looks the same map up
    // by PROCESS_TYPE, so the two values must match for rows to be routed.
    Map managedEntityProperttyMap = metaObject.getManagedEntityProperties();
    String key = (String) managedEntityProperttyMap.get("serviceID");

    EntityContext entityContext = (EntityContext) _entityContextMap.get(key);
    // The first MetaObject for a key creates its timeline and context; later ones for the same key
    // only join the existing context.
    if (entityContext == null) {

      EventTimeLine eventTimeLine = new EventTimeLine(key, _periodSeconds, _collectedMetaClasses, _trace, _reportZeroValues, _delayReportSlots, _useEventTime);

      // Create the entity context
      entityContext = new EntityContext(managedEntityProperttyMap, eventTimeLine);

      _entityContextMap.put(key, entityContext);

      // Both adaptors are created once, when the first context appears, and are shared by every
      // context afterwards.
      if (_metricInsertAdaptor == null)
        _metricInsertAdaptor = _adaptorFactory.getMetricInsertAdaptor(LOG_TAG, _periodSeconds, _collectedMetaClasses);

      if (_eventInsertAdaptor == null)
        _eventInsertAdaptor = _adaptorFactory.getEventInsertAdaptor(LOG_TAG);
    }
    entityContext.addMetaObject(metaObject);
  }

  /**
   * Unknown keys are ignored. When the last MetaObject for a key leaves, its timeline is shut down
   * and the key is dropped, so a later add starts a fresh timeline.
   */
  public void removeCollectedMetaObject(MetaObject metaObject) {
    Map managedEntityProperttyMap = metaObject.getManagedEntityProperties();
    String key = (String) managedEntityProperttyMap.get("serviceID");

    EntityContext entityContext = (EntityContext) _entityContextMap.get(key);
    if (entityContext != null) {
      entityContext.removeMetaObject(metaObject);

      // If this is the last metaObject then remove this entityContext as well
      if (entityContext.metaObjectCount() == 0) {
        // Shutdown the entityContext
        entityContext.shutdown();
        _entityContextMap.remove(key);
      }
    }
  }

  public void createStatement()
  throws SQLException {
    _dbSQLStatement.createStatement(_connection);
  }

  public void destroyStatement()
  throws SQLException {
    _dbSQLStatement.destroyStatement();
  }

  /**
   * Worked case: a 60000 ms period and a 120000 ms delay at now = 1000000 give an end of
   * roundDown(879999) = 840000. With a start of 780000, nextPeriod is 840000, which is not greater
   * than the end, so the window (780000, 840000] is queried. If the end falls before nextPeriod,
   * null is returned and nothing runs, so callers must check for null before consume.
   */
  public ResultSet executeQuery()
  throws SQLException {
    long startMillis = _lastTimeSlotMillis;
    long nextPeriod = _lastTimeSlotMillis + _periodMillis;

    long endMillis = System.currentTimeMillis() - _delayReportSlotsMillis;
    endMillis = Util.roundDown(endMillis - 1, _periodMillis);

    // Check a full period has elapsed
    if (endMillis < nextPeriod) {
      return null;
    }

    // Recorded before the query runs so that consume can advance the window start to it once rows
    // have been read.
    _lastQueryEndTime = endMillis;
    ResultSet rs = null;
    try {
      rs = _dbSQLStatement.executeQuery(startMillis, endMillis);
      ++_successfulQueryCount;
      return rs;
    } catch (SQLException ex) {
      throw ex;
    }
  }

  /**
   * The cut-off is the window start, which consume has just moved to the last query end, so
   * timelines flush only data older than the next unread window.
   */
  public void updateActivityMetrics()
  throws SQLException {
    // Commit values just prior to _lastTimeSlotMillis
    long effectiveEndMillis = _lastTimeSlotMillis;

    if (_trace == true)
      Log.info.msg(LOG_TAG, new StringBuffer().append("Updating activity metrics, effectiveEndMillis: ")
                                                              .append(effectiveEndMillis)
                                                              .toString());
    for (Iterator iterator = _entityContextMap.values().iterator(); iterator.hasNext();) {
      EntityContext entityContext = (EntityContext) iterator.next();
      entityContext.getEventTimeLine().updateActivityMetrics(effectiveEndMillis, _metricInsertAdaptor, _eventInsertAdaptor);
    }
  }

  /**
   * Contexts are shut down before the connection and the adaptors are closed; the adaptor fields
   * are nulled so a later addCollectedMetaObject would create new ones.
   */
  public void shutdown() {
    for (Iterator iter = _entityContextMap.values().iterator(); iter.hasNext();) {
      EntityContext entityContext = (EntityContext) iter.next();

      entityContext.shutdown();
    }

    if (_connection != null)
      _connection.shutdown();

    if (_eventInsertAdaptor != null) {
      _eventInsertAdaptor.close();
      _eventInsertAdaptor = null;
    }

    if (_metricInsertAdaptor != null) {
      _metricInsertAdaptor.close();
      _metricInsertAdaptor = null;
    }
  }

  public void consume(ResultSet rs) throws SQLException {
    _dbSQLStatement.consume(rs);
  }

  public boolean isPooledConnection() {
    return _connection.isPooledConnection();
  }

  /**
   * Statements are closed before the connection is handed back, because they belong to that
   * connection; if not connected, the method returns false without touching anything.
   */
  public boolean releaseConnection()
  throws SQLException {
    if (isConnected()) {
      destroyStatement();
      return _connection.releaseConnection();
    }

    return false;
  }

  /**
   * Statements are recreated only after a successful acquire that leaves the connection connected;
   * true is returned even if that connected check fails.
   */
  public boolean acquireConnection()
  throws SQLException {
    if (isConnected()) {
      return true;
    }

    if (_connection.acquireConnection()) {
      // Create database specific statement
      if (isConnected()) {
        createStatement();
      }
      return true;
    }

    return false;
  }

  public boolean isConnected() {
    return _connection.isConnected();
  }

  /**
   * When disconnected, this tries to reconnect and rebuild the statements, and it disconnects
   * again if the statements cannot be built. When connected, it runs the zero-row test query as a
   * liveness probe, and any failure disconnects and returns false.
   */
  public boolean checkStatus() {
    if (!isConnected()) {
      if (_connection.checkStatus()) {
        try {
          createStatement();
        } catch (Exception ex) {
          Log.err.msg(LOG_TAG, "Able to reconnect but unable to create prepared statement");
          _connection.disconnect();
          return false;
        }

        return true;
      }

      return false;
    }

    // Verify that the connection is alive
    ResultSet rs;
    try {
      // Query for zero rows
      rs = _dbSQLStatement.executeTestQuery();
      rs.close();
    } catch (Exception ex) {
      Log.warn.msg(LOG_TAG, new StringBuffer().append("Checkstatus exception message: ").append(ex.getMessage()).toString());
      // Release the connection just to be safe.
      _connection.disconnect();
      return false;
    }


    return true;
  }


  // Private worker class instances
  private class EntityContext {
    /**
     * The HashMap copy keeps the context's properties as they were at creation, independent of
     * later changes to the MetaObject's own map.
     */
    private Map _entityMap;
    private EventTimeLine _eventTimeLine;

    /**
     * A set, so adding the same MetaObject twice counts once; its size decides when
     * removeCollectedMetaObject drops the context.
     */
    private Set _metaObjects = new HashSet();

    EntityContext(Map entityMap, EventTimeLine eventTimeLine) {
      _entityMap = new HashMap(entityMap);
      _eventTimeLine = eventTimeLine;
    }

    void shutdown() {
      _eventTimeLine.shutdown();
    }

    Map getEntityMap() {
      return _entityMap;
    }

    EventTimeLine getEventTimeLine() {
      return _eventTimeLine;
    }

    void addMetaObject(MetaObject metaObject) {
      _metaObjects.add(metaObject);
      _eventTimeLine.addCollectedMetaObject(metaObject);
    }

    void removeMetaObject(MetaObject metaObject) {
      _metaObjects.remove(metaObject);
      _eventTimeLine.removeCollectedMetaObject(metaObject);
    }

    int metaObjectCount() {
      return _metaObjects.size();
    }
  }

  /**
   * Holds every statement for one connection and runs the window query, the probe, the one-time
   * debug and delete steps, and row processing; it reads and clears the outer class's flags.
   */
  private class DatabaseSQLStatement {
    // A series of normal and prepared SQL statements
    private static final String QUERY_STRING_P1  =
      "select PROCESS_TYPE, PROCESS_EVENT_ID, PROCESS_INSTANCE, DEPLOYMENT_ID, EVENT_TIME, " +
      "ACTIVITY_ID, EVENT_TYPE, EVENT_ELAPSED_TIME, START_EVENT_ID, EVENT_COUNT, START_EVENT_ID from WLI_PROCESS_EVENT where (EVENT_TIME > ";
    /**
     * Pieces of the literal-mode select; executeQuery places the millisecond bounds between them.
     */
    private static final String QUERY_STRING_P2 = " AND EVENT_TIME <= ";
    private static final String QUERY_STRING_P3 = ") order by EVENT_TIME";

    /**
     * Prepared-mode select with the same columns and window as the literal pieces, with both
     * bounds bound as Timestamps.
     */
    private static final String QUERY_STRING =
      "select PROCESS_TYPE, PROCESS_EVENT_ID, PROCESS_INSTANCE, DEPLOYMENT_ID, EVENT_TIME, " +
      "ACTIVITY_ID, EVENT_TYPE, EVENT_ELAPSED_TIME, START_EVENT_ID, EVENT_COUNT, START_EVENT_ID from WLI_PROCESS_EVENT where (EVENT_TIME > ? AND EVENT_TIME <= ?)" +
      "order by EVENT_TIME";

    // Short version of QUERY_STRING for testing database connection
    private static final String TEST_QUERY_STRING = "select PROCESS_TYPE from WLI_PROCESS_EVENT where (1=0)";

    /**
     * Used only by countQuery, which initialQuery runs in debug mode.
     */
    private static final String COUNT_QUERY_STRING = "select count(*) as ROWCNT from WLI_PROCESS_EVENT";
    private static final String ALL_ROWS_QUERY_STRING = "select * from WLI_PROCESS_EVENT";
    private static final String DELETE_ALL_ROWS  = "delete from WLI_PROCESS_EVENT";


    /**
     * Same window predicate as the select, so a delete after consume removes exactly the rows just
     * read.
     */
    private static final String PREP_STMT_DELETE_SELECTED_ROWS = "delete from WLI_PROCESS_EVENT where (EVENT_TIME > ? AND EVENT_TIME <= ?)";

    /**
     * Literal-mode pieces of the selective delete; executeQuery joins them into
     * _deleteSelectedRowsQueryString.
     */
    private static final String STMT_DELETE_SELECTED_ROWS1 = "delete from WLI_PROCESS_EVENT where (EVENT_TIME > ";
    private static final String STMT_DELETE_SELECTED_ROWS2 = " AND EVENT_TIME <= ";
    private static final String STMT_DELETE_SELECTED_ROWS3 = ")";


    /**
     * In literal mode, _statement also runs the probe query; _testStatement is created and closed
     * but never used for a query.
     */
    private Statement _statement;
    private Statement _testStatement;

    private PreparedStatement _preparedStatement;
    private PreparedStatement _preparedTestStatement;
    private PreparedStatement _countPreparedStatement;

    private PreparedStatement _allRowsPreparedStatement;

    private PreparedStatement _deleteAllRowsPreparedStatement;

    private PreparedStatement _deleteSelectedRowsPreparedStatement;
    private Statement _deleteSelectedRowsStatement;

    /**
     * The count statement is always prepared. The debug, delete-all and delete-selected statements
     * are prepared only when their flags are set, and the timestamp flag picks prepared or plain
     * statements.
     */
    void createStatement(SQLMIPConnection connection) throws SQLException {
      _countPreparedStatement = connection.getConnection().prepareStatement(COUNT_QUERY_STRING);

      if (_debugQuery == true)
        _allRowsPreparedStatement = connection.getConnection().prepareStatement(ALL_ROWS_QUERY_STRING);

      if (_deleteAllRows == true)
        _deleteAllRowsPreparedStatement = connection.getConnection().prepareStatement(DELETE_ALL_ROWS);

      if (_useTimeStamp) {
        _preparedStatement = connection.getConnection().prepareStatement(QUERY_STRING);
        _preparedTestStatement = connection.getConnection().prepareStatement(TEST_QUERY_STRING);

        _maxRows = _preparedTestStatement.getMaxRows();
        _fetchSize = _preparedTestStatement.getFetchSize();

        if (_deleteSelectedRows)
          _deleteSelectedRowsPreparedStatement = connection.getConnection().prepareStatement(PREP_STMT_DELETE_SELECTED_ROWS);
      }
      else {
        _statement = connection.getConnection().createStatement();
        _testStatement = connection.getConnection().createStatement();

        _maxRows = _statement.getMaxRows();
        _fetchSize = _statement.getFetchSize();

        if (_deleteSelectedRows)
          _deleteSelectedRowsStatement = connection.getConnection().createStatement();
      }
    }

    /**
     * Mirrors createStatement using the same flags, and also closes the debug and delete-all
     * statements prepared before their flags were cleared, so every existing statement is closed.
     */
    void destroyStatement() throws SQLException {
      if (_countPreparedStatement != null)
        _countPreparedStatement.close();

      if (_debugQuery == true || _allRowsPreparedStatement != null) {
        if (_allRowsPreparedStatement != null)
          _allRowsPreparedStatement.close();
      }

      if (_deleteAllRows == true || _deleteAllRowsPreparedStatement != null) {
        if (_deleteAllRowsPreparedStatement != null)
          _deleteAllRowsPreparedStatement.close();
      }

      if (_useTimeStamp) {
        if (_preparedStatement != null)
          _preparedStatement.close();

        if (_preparedTestStatement != null)
          _preparedTestStatement.close();

        if (_deleteSelectedRows) {
          if (_deleteSelectedRowsPreparedStatement != null)
            _deleteSelectedRowsPreparedStatement.close();
          }

      }
      else {
        if (_statement != null)
          _statement.close();

        if (_testStatement != null)
          _testStatement.close();

        if (_deleteSelectedRows) {
          if (_deleteSelectedRowsStatement != null)
            _deleteSelectedRowsStatement.close();
          }
      }
    }

    /**
     * The one-time debug dump and delete-all run first, before any binding. The selective delete
     * is bound to the same two bounds here, so consume can run it later without knowing the
     * window.
     */
    ResultSet executeQuery(long startTimeMillis, long endTimeMillis) throws SQLException {
      String queryString;
      ResultSet rs = null;
      ResultSet tmp = null;

      // Run initial query
      BEAWLIEventConsumer.this._dbSQLStatement.initialQuery();

      queryString = null;
      rs = null;
      tmp = null;

      if (_useTimeStamp) {

        Timestamp startTimestamp = new Timestamp(startTimeMillis);
        Timestamp endTimestamp = new Timestamp(endTimeMillis);

        _preparedStatement.setTimestamp(1, startTimestamp);
        _preparedStatement.setTimestamp(2, endTimestamp);

        if (_deleteSelectedRows) {
          _deleteSelectedRowsPreparedStatement.setTimestamp(1, startTimestamp);
          _deleteSelectedRowsPreparedStatement.setTimestamp(2, endTimestamp);
        }
      }
      else {
        // For bounds 780000 and 840000, the built query ends with "where (EVENT_TIME > 780000 AND
        // EVENT_TIME <= 840000) order by EVENT_TIME".
        queryString = new StringBuffer().append(QUERY_STRING_P1).append(startTimeMillis)
                                        .append(QUERY_STRING_P2).append(endTimeMillis)
                                        .append(QUERY_STRING_P3).toString();

        if (_deleteSelectedRows)
          _deleteSelectedRowsQueryString = new StringBuffer().append(STMT_DELETE_SELECTED_ROWS1).append(startTimeMillis)
                                                             .append(STMT_DELETE_SELECTED_ROWS2).append(endTimeMillis)
                                                             .append(STMT_DELETE_SELECTED_ROWS3).toString();
      }

      // Only the execution time is measured and logged; the binding done above is not part of it.
      long startTime = System.currentTimeMillis();

      // Execute the query
      if (_useTimeStamp)
        rs = _preparedStatement.executeQuery();
      else
        rs = _statement.executeQuery(queryString);

      long diff = System.currentTimeMillis() - startTime;

      Log.info.msg(LOG_TAG, new StringBuffer().append(_dbProductName)
                                                             .append(" executeQuery: startTime: ").append(new Date(startTimeMillis))
                                                             .append(" endTime: ").append(new Date(endTimeMillis))
                                                             .append(" QueryTime: ").append(diff).append("ms")
                                                             .toString());

      return rs;
    }

    /**
     * In literal mode the probe reuses the main _statement, so it must exist, which
     * createStatement ensures for that mode.
     */
    ResultSet executeTestQuery() throws SQLException {
      ResultSet rs = null;

      if (_useTimeStamp)
        rs = _preparedTestStatement.executeQuery();
      else
        rs = _statement.executeQuery(TEST_QUERY_STRING);

      return rs;
    }

    /**
     * Errors are logged and swallowed, so a failed count never stops the main query; the loop
     * keeps the value from the last row returned.
     */
    void countQuery() {
      try {

        ResultSet rsCount = _countPreparedStatement.executeQuery();

        int rowCount = 0;

        while (rsCount.next())
          rowCount = rsCount.getInt("ROWCNT");

        if (rsCount != null) rsCount.close();

        Log.info.msg(LOG_TAG, new StringBuffer().append("Total number of rows=").append(rowCount)
                                                                  .toString());
      }
      catch (SQLException e) {
        Log.err.msg(LOG_TAG, new StringBuffer().append("Unexpected exception caught in countQuery:").append(e)
                                                                 .toString());
        Log.recordException(e, LOG_TAG);
      }
    }

    /**
     * Called at every executeQuery but does work at most once per flag, because each flag is
     * cleared on first use; SQL errors are logged and not rethrown.
     */
    void initialQuery() {
      try {

        if (_debugQuery == true) {
          countQuery();
          // Cleared before the dump runs, so a failure partway through does not repeat the dump on
          // the next query.
          _debugQuery = false;

          ResultSet allRows = _allRowsPreparedStatement.executeQuery();
          ResultSetMetaData md = allRows.getMetaData();
          int columnCount = md.getColumnCount();
          int count = 0;

          while (allRows.next()) {
            ++count;
            // Each row is logged with its EVENT_TIME as a date and all columns joined by commas; a
            // null column appears as "null".
            long eventTimeMillis = 0;
            StringBuffer strBuf = new StringBuffer();

            for(int i = 0; i < columnCount; i++) {
              strBuf.append(allRows.getString(i+1));
              strBuf.append(",");
            }

            if (_useTimeStamp) {
              Timestamp eventTimeTS = allRows.getTimestamp("EVENT_TIME");
              eventTimeMillis = eventTimeTS.getTime();
            }
            else
              eventTimeMillis = allRows.getLong("EVENT_TIME");

            Log.info.msg(LOG_TAG, new StringBuffer().append(count).append(":").append(new Date(eventTimeMillis))
                                                                  .toString(),
                                   new StringBuffer().append(":").append(strBuf).toString());
          }

          if (allRows != null)
            allRows.close();
          }

          if (_deleteAllRows == true) {
         Log.info.msg(LOG_TAG, "Deleting all rows in WLI_PROCESS_EVENT Table.");
         // Cleared before executing, so the full delete is attempted at most once even if it
         // throws.
         _deleteAllRows = false;

         _deleteAllRowsPreparedStatement.getQueryTimeout();
         // JDBC query timeouts are in seconds, so the full delete is allowed up to 600 seconds.
         _deleteAllRowsPreparedStatement.setQueryTimeout(600);
         int deleteCount = _deleteAllRowsPreparedStatement.executeUpdate();
         Log.info.msg(LOG_TAG, new StringBuffer().append("Finished deleting all rows in WLI_PROCESS_EVENT Table. Rows = ")
                  .append(deleteCount).toString());
         }
          }
        catch (SQLException e) {
          Log.err.msg(LOG_TAG, new StringBuffer().append("Unexpected exception caught in initialQuery:").append(e)
                                                                .toString());
          Log.recordException(e, LOG_TAG);
        }
    }

    /**
     * Rows come in EVENT_TIME order. Each one is counted, filtered by event type, matched to a
     * flow model, a flow node and an EntityContext, and then inserted into or updated on that
     * context's timeline; any failed lookup skips the row.
     */
    void consume(ResultSet rs) throws SQLException  {
      // Consume and process each row
      String processType;
      String processEventID;
      String startEventIDStr;
      String processInstance;
      int deploymentID;
      int activityID;
      int eventType;
      int eventCount;
      long eventTimeMillis;
      BigDecimal elapsedTimeBigDecimal;
      int nRecords = 0;

      long startTime = System.currentTimeMillis();

      // Every row, skipped or not, counts toward nRecords, so a window holding only skipped rows
      // still advances the window start.
      while (rs.next()) {
        ++nRecords;
        ++_numRecordsCollected;
        eventTimeMillis = 0;

        processType = rs.getString("PROCESS_TYPE");
        processEventID = rs.getString("PROCESS_EVENT_ID");
        processInstance = rs.getString("PROCESS_INSTANCE");
        deploymentID = rs.getInt("DEPLOYMENT_ID");

        activityID = rs.getInt("ACTIVITY_ID");
        eventType = rs.getInt("EVENT_TYPE");

        if (_useTimeStamp) {
          Timestamp eventTimeTS = rs.getTimestamp("EVENT_TIME");
          eventTimeMillis = eventTimeTS.getTime();
        }
        else
          eventTimeMillis = rs.getLong("EVENT_TIME");

        // Rows of type 10 are dropped without logging, after being counted.
        if (eventType == 10)
          continue;

        // Process state events are logged and skipped; other types are processed below
        if (eventType != 4 && eventType != 3 && eventType != 2) {
          // Types 2, 3 and 4 skip this block. The named process-state types are logged and
          // skipped, type 8 is logged and still processed, and any other type falls through to
          // processing.
          if (eventType == 18) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_FROZEN");
            continue;
          }
          if (eventType == 21) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_LABEL");
            continue;
          }
          if (eventType == 20) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_LOG");
            continue;
          }
          if (eventType == 15) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_RESUMED");
            continue;
          }
          if (eventType == 14) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_SUSPENDED");
            continue;
          }
          if (eventType == 17) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_TERMINATED");
            continue;
          }
          if (eventType == 19) {
            Log.info.msg(LOG_TAG, "EVENT_TYPE_PROCESS_UNFROZEN");
            continue;
          }
          if (eventType == 8)
            Log.info.msg(LOG_TAG, new StringBuffer().append("EVENT_TYPE_UNHANDLED_EXCEPTION type: ").append(processType)
                                                                       .toString());
        }


        // These columns are read only for rows that survive the type filter.
        elapsedTimeBigDecimal = rs.getBigDecimal("EVENT_ELAPSED_TIME");
        startEventIDStr = rs.getString("START_EVENT_ID");
        eventCount = rs.getInt("EVENT_COUNT");

        if (_trace == true)
          Log.info.msg(LOG_TAG, "Read contents of record successfully");

        Integer intDeploymentID = new Integer(deploymentID);

        String deployId = intDeploymentID.toString();

        // The model key combines the resource ID from init with the row's deployment ID and
        // process type, so each deployment has its own flow model.
        String key = BEAProcessFlowModelManager.getFlowModelKey(_resourceID, deployId, processType);

        FlowModel flowModel = Repository.getInstance().getFlowModelInstance(key);

        if (flowModel == null) {
          if (_trace == true)
            Log.warn.msg(LOG_TAG, new StringBuffer().append("Flow model not available for process: ").append(key)
                                                                    .toString());
          continue;
        }

        String nodeID = Integer.toString(activityID);
        FlowNode flowNode = flowModel.getNodeByID(nodeID);

        if (flowNode == null) {
          if (_trace == true)
            Log.warn.msg(LOG_TAG, new StringBuffer().append("Flow node: ").append(nodeID).append(" not available for process: ")
                                                                    .append(processType)
                                                                    .toString());
          continue;
        }

        // Looked up by PROCESS_TYPE, which must equal the "serviceID" key used in
        // addCollectedMetaObject.
        EntityContext entityContext = (EntityContext) _entityContextMap.get(processType);
        if (entityContext == null) {
          if (_trace == true)
            Log.warn.msg(LOG_TAG, new StringBuffer().append("Could not find enityContext for process: ")
                                                                    .append(processType)
                                                                    .toString());
          continue;
        }

        BEAWLIEventRecord eventRecord =
          new BEAWLIEventRecord(flowNode,
                              entityContext.getEntityMap(),
                              processType,
                              processEventID,
                              processInstance,
                              deploymentID,
                              eventTimeMillis,
                              activityID,
                              eventType,
                              elapsedTimeBigDecimal,
                              startEventIDStr,
                              eventCount,
                              _useEventTime);

        if (_trace == true)
          eventRecord.dump();

        EventTimeLine eventTimeLine = entityContext.getEventTimeLine();
        // A row with no elapsed time, other than type 8, starts a new timeline entry; rows with an
        // elapsed time, and all type 8 rows, update an existing entry.
        if (elapsedTimeBigDecimal == null && eventType != 8)
          eventTimeLine.insert(eventRecord);
        else
          eventTimeLine.update(eventRecord, eventType);
      }

      long diff = System.currentTimeMillis() - startTime;

      // Delete all the rows we selected this iteration
      if (_deleteSelectedRows) {
        int deleteCount = 0;

        // The delete uses the window bound in executeQuery and runs even when no rows were
        // returned.
        if (_useTimeStamp)
          deleteCount = _deleteSelectedRowsPreparedStatement.executeUpdate();
        else
          deleteCount = _deleteSelectedRowsStatement.executeUpdate(_deleteSelectedRowsQueryString);

        if (_trace == true)
          Log.info.msg(LOG_TAG, new StringBuffer().append("Deleted rows = ").append(deleteCount).toString());
      }

      Log.info.msg(LOG_TAG, new StringBuffer().append(_dbProductName)
                                                             .append(" Processed records: ").append(nRecords)
                                                             .append(" in ").append(diff).append("ms")
                                                             .append(" totalRecords: ").append(_numRecordsCollected)
                                                             .toString());

      // An empty window leaves the start unchanged, so the next query covers a wider range; for
      // example, if (780000, 840000] held no rows, the next window begins again at 780000.
      if (nRecords > 0) {
        _lastTimeSlotMillis = _lastQueryEndTime;
      }
    }
  }
}
