/*
 * The SQL provider: reads process events that a server writes into a database table and turns
 * them into per-process arrival, completion and response-time metrics. It opens one
 * SQLMIPConnection from its configuration (a JDBC driver URL, or a DataSource looked up over
 * JNDI) and feeds a BEAWLIEventConsumer with the meta objects of the activated OperationSpecs.
 * A timer polls every period: the consumer queries the window that has passed, consumes the rows
 * and commits the activity metrics. While the database answers, the requested entities are up;
 * when it does not, they are down.
 */
package com.renvolin.mips.sql;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.OperationSpec;
import com.renvolin.mips.jmx.SetOperations;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class SQLMIP extends MIP {

  private String LOG_TAG = "SQLMIP";

  /* configuration parameter names */
  static final String PARAM_DRIVER = "driver";
  static final String PARAM_CONN_TYPE = "connType";
  static final String PARAM_CONN_DBMS = "connDbms";
  static final String PARAM_HOST = "host";
  static final String PARAM_PORT = "port";
  static final String PARAM_DB_NAME = "dbName";
  static final String PARAM_USERNAME = "username";
  static final String PARAM_PASSWORD = "password";
  static final String PARAM_VENDOR = "vendor";
  static final String PARAM_DATASOURCE = "dataSourceJNDIName";

  private final SQLMIPConnection _connection;
  private final BEAWLIEventConsumer _eventConsumer = new BEAWLIEventConsumer();
  private final int _periodSeconds;
  private final boolean _reportZeroValues;
  private final boolean _trace;

  private final Set _collectedMetaClasses = new HashSet();
  private final Map _activeOperationSpecs = new HashMap();  // key = OperationSpec.getName()
  private final Set _managedEntitiesRequested = new HashSet();
  private final Set _upManagedEntities = new HashSet();
  private final Set _downManagedEntities = new HashSet();

  private Metadata _metadata;
  private Timer _timer;
  private boolean _connected;
  private boolean _consumerReady;

  public SQLMIP(String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF) throws SQLException {
    super(name, instanceID, mipConfig, mipManagerMIPIF);
    LOG_TAG = instanceID;
    // the metrics of a period go to the data store tier whose grain it is: by default tier 0's
    _periodSeconds = PropertyFile.getInt("SQLMIP.PeriodSeconds", PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15));
    _reportZeroValues = PropertyFile.getBoolean("SQLMIP.ReportZeroValues", false);
    _trace = PropertyFile.getBoolean("SQLMIP.Trace", false);
    _connection = createConnection(LOG_TAG, mipConfig.getConfigParams());
  }

  /**
   * A DataSource connection when the parameters name one, otherwise a driver connection.
   */
  static SQLMIPConnection createConnection(String logTag, Map params) throws SQLException {
    String dataSource = (String) params.get(PARAM_DATASOURCE);
    if (dataSource != null && dataSource.length() > 0) {
      return new SQLMIPConnection(logTag, dataSource, (String) params.get(PARAM_CONN_TYPE),
                                  (String) params.get(PARAM_HOST), (String) params.get(PARAM_PORT));
    }
    String driver = (String) params.get(PARAM_DRIVER);
    if (driver == null) {
      throw new SQLException("no " + PARAM_DRIVER + " or " + PARAM_DATASOURCE + " configured");
    }
    return new SQLMIPConnection(logTag, driver,
                                (String) params.get(PARAM_CONN_TYPE),
                                (String) params.get(PARAM_CONN_DBMS),
                                (String) params.get(PARAM_HOST),
                                (String) params.get(PARAM_PORT),
                                (String) params.get(PARAM_DB_NAME),
                                (String) params.get(PARAM_USERNAME),
                                (String) params.get(PARAM_PASSWORD),
                                (String) params.get(PARAM_VENDOR));
  }

  //
  //  Management interface
  //
  public void init() {
    _metadata = Repository.getInstance().getMIPMetadata(this);
    initEventConsumer();
  }

  /**
   * The consumer reads the database's metadata and prepares its statements, so it is set up once
   * the database answers: here, or on a later poll while it does not.
   */
  private synchronized void initEventConsumer() {
    if (_consumerReady || !_connection.checkStatus()) {
      return;
    }
    try {
      _eventConsumer.init(LOG_TAG, _connection.getID(), _connection, _periodSeconds,
                          System.currentTimeMillis(), new HashMap(), _collectedMetaClasses,
                          _reportZeroValues, getResourceID());
      _connection.addEventConsumer(_eventConsumer);
      _connected = _eventConsumer.isConnected();
      _consumerReady = true;
    } catch (SQLException ex) {
      Log.recordException(ex, LOG_TAG);
    }
  }

  public void shutdown() {
    stopService();
    _eventConsumer.shutdown();
  }

  //
  //  Service interface
  //
  public synchronized void startService() {
    if (_timer != null) {
      return;
    }
    _timer = new Timer(LOG_TAG + " poller", true);
    long periodMillis = 1000L * _periodSeconds;
    _timer.scheduleAtFixedRate(new TimerTask() {
      public void run() {
        poll();
      }
    }, periodMillis, periodMillis);
    Log.info.msg(LOG_TAG, "SQLMIP polling every ", _periodSeconds, "s");
  }

  public synchronized void stopService() {
    if (_timer != null) {
      _timer.cancel();
      _timer = null;
    }
  }

  /**
   * One polling round: reconnect if needed, read the window that has passed, feed its rows to
   * the consumer and commit the activity metrics. Returns whether the database answered.
   */
  synchronized boolean poll() {
    initEventConsumer();
    boolean connected = _consumerReady && _eventConsumer.checkStatus();
    setConnected(connected);
    if (!connected) {
      return false;
    }
    try {
      ResultSet rs = _eventConsumer.executeQuery();
      if (rs != null) {
        try {
          _eventConsumer.consume(rs);
        } finally {
          rs.close();
        }
        _eventConsumer.updateActivityMetrics();
      }
      return true;
    } catch (SQLException ex) {
      Log.recordException(ex, LOG_TAG);
      _connection.disconnect();
      setConnected(false);
      return false;
    }
  }

  /**
   * Moves the requested entities to the up or down set when the database state changes.
   */
  private synchronized void setConnected(boolean connected) {
    _connected = connected;
    if (connected) {
      _downManagedEntities.removeAll(_managedEntitiesRequested);
      _upManagedEntities.addAll(_managedEntitiesRequested);
    } else {
      _upManagedEntities.removeAll(_managedEntitiesRequested);
      _downManagedEntities.addAll(_managedEntitiesRequested);
    }
    if (_trace) {
      Log.info.msg(LOG_TAG, "connected ", connected);
    }
  }

  //
  //  Entity selection interface
  //
  public Metadata getMetadata() {
    return _metadata;
  }

  protected synchronized Set getUpManagedEntities(Metadata metadata) {
    return new HashSet(_upManagedEntities);
  }

  protected synchronized Set getDownManagedEntities(Metadata metadata) {
    return new HashSet(_downManagedEntities);
  }

  public synchronized void registerManagedEntityInterest(Set managedEntities) {
    Set removed = new HashSet();
    Set added = new HashSet();
    SetOperations.computeSetDifference(_managedEntitiesRequested, managedEntities, removed, added);
    _managedEntitiesRequested.removeAll(removed);
    _upManagedEntities.removeAll(removed);
    _downManagedEntities.removeAll(removed);
    _managedEntitiesRequested.addAll(added);
    (_connected ? _upManagedEntities : _downManagedEntities).addAll(added);
  }

  //
  //  Metric collection interface
  //
  public synchronized void activateOperationSpec(OperationSpec os) {
    if (_activeOperationSpecs.containsKey(os.getName())) {
      Log.warn.msg(LOG_TAG, "Already activated OpSpec: ", os.getName());
      return;
    }
    for (Iterator it = metaObjects(os).iterator(); it.hasNext();) {
      MetaObject metaObject = (MetaObject) it.next();
      if (!_collectedMetaClasses.contains(metaObject.getMetaType())) {
        _eventConsumer.addCollectedMetaClass(metaObject.getMetaType());
      }
      try {
        _eventConsumer.addCollectedMetaObject(metaObject);
      } catch (SQLException ex) {
        Log.recordException(ex, LOG_TAG);
      }
    }
    _activeOperationSpecs.put(os.getName(), os);
  }

  public synchronized void deactivateOperationSpec(OperationSpec os) {
    OperationSpec active = (OperationSpec) _activeOperationSpecs.remove(os.getName());
    if (active == null) {
      Log.info.msg(LOG_TAG, "deactivateOperationSpec: OperationSpec not found!");
      return;
    }
    for (Iterator it = metaObjects(active).iterator(); it.hasNext();) {
      _eventConsumer.removeCollectedMetaObject((MetaObject) it.next());
    }
  }

  private static Set metaObjects(OperationSpec os) {
    Set metaObjects = new HashSet();
    for (Iterator it = os.getInstrumentationSpecs().values().iterator(); it.hasNext();) {
      metaObjects.addAll(((InstrumentationSpec) it.next()).getMetaObjects());
    }
    return metaObjects;
  }
}
