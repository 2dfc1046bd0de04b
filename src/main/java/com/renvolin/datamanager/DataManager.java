package com.renvolin.datamanager;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.DBSchemaRepository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SQLCheckUtil;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.ParameterDefType;
import com.renvolin.xmlbinding.xsd.ParameterDefsType;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Owns one connection pool per database name. It also caches that database's table names and
 * builds DDL for the configured DBMS. The static init must complete before getInstance can be
 * used.
 */
public class DataManager
{
    private static final String LOG_TAG = "DataManager";

    /** Connection retry limit and delay between retries */
    private static final int CONNECT_RETRY_LIMIT = PropertyFile.getInt("DataManager.ConnectRetryLimit", 3);
    private static final int RETRY_DELAY_MILLIS = PropertyFile.getInt("DataManager.RetryDelayMillis", 2000);


    /** Standard name used for a property map entry for the DbDriverName. */
    public static final String DB_DRIVER_PROP_NAME = "driverName";
    /** Standard name used for a property map entry for the DbUrlFormat. */
    public static final String DB_URLFORMAT_PROP_NAME = "urlFormat";
    /** Standard name used for a property map entry for the DbConType. */
    public static final String DB_CONN_TYPE_PROP_NAME = "connectorType";
    /** Standard name used for a property map entry for the DbConDbms */
    public static final String DB_CONN_DBMS_PROP_NAME = "connectorDbms";
    /** Standard name used for a property map entry for the DbHost. */
    public static final String DB_HOST_PROP_NAME = "host";
    /** Standard name used for a property map entry for the DbPort. */
    public static final String DB_PORT_PROP_NAME = "port";
    /** Standard name used for a property map entry for the DbName. */
    public static final String DB_NAME_PROP_NAME = "dbName";
    /** Standard name used for a property map entry for the DbUser. */
    public static final String DB_USER_PROP_NAME = "dbUser";
    /** Standard name used for a property map entry for the DbPass. */
    public static final String DB_PASS_PROP_NAME = "dbPassword";
    /** Standard name used for a property map entry for the Local Store. */
    public static final String DB_LOCALNAME_PROP_NAME = "dbLocalName";
    /** Standard name used for a property map entry for the IN list limit. */
    public static final String DB_INLISTLIMIT_PROP_NAME = "inListLimit";


    /** <tt>DBMS_UNKNOWN</tt> is used internally to represent unsupported DBS. */
    public static final int DBMS_UNKNOWN = -1;
    /** <tt>DBMS_MYSQL</tt> is used internally to represent MySQL */
    public static final int DBMS_MYSQL = 0;
    /** <tt>DBMS_MSSQL</tt> is used internally to represent MsSQL */
    public static final int DBMS_MSSQL = 1;
    /** <tt>DBMS_ORACLE</tt> is used internally to represent Oracle */
    public static final int DBMS_ORACLE = 2;
    /** <tt>DBMS_DB2</tt> is used internally to represent DB2 */
    public static final int DBMS_DB2 = 3;

    /** Our currently supported databases */
    public static final String DB_TYPE_MYSQL = "MySql";
    public static final String DB_TYPE_MSSQL = "MsSql";
    public static final String DB_TYPE_ORACLE = "Oracle";
    public static final String DB_TYPE_DB2 = "DB2";


    /** Configured IN list limit (or non-positive if none) */
    public static int IN_LIST_LIMIT;

    private static String _dbmsName;
    private static int _dbmsMode = DBMS_UNKNOWN;
	/**
	 * _propMap holds the configuration strings by property name. _managerMap holds one DataManager
	 * per database name.
	 */
	private static final HashMap _propMap = new HashMap();
    private static final HashMap _managerMap = new HashMap();
    
    /* Index values for fields of the DatabaseMetaData getTables ResultSet */
    private static final int TABLE_CAT_COL = 1;
    private static final int TABLE_SCH_COL = 2;
    private static final int TABLE_NAM_COL = 3;
    private static final int TABLE_TYP_COL = 4;
    private static final int TABLE_REM_COL = 5;

    /* Index values for fields of the DatabaseMetaData getColumns ResultSet */
    private static final int COL_NAM_COL = 4;
    private static final int COL_TYP_COL = 5;
    private static final int COL_TYPNAM_COL = 6;
    private static final int COL_SIZE_COL = 7;
    private static final int COL_ORDPOS_COL = 17;

    /** Flag set after init is successfully done */
    private static boolean _initDone;

    // Instance
    private ConnectionPool _pool;
    private String _url;
    private ArrayList _tblList;
    private QueryMonitor _queryMonitor;
    private Map _configParamMap;
    /**
     * True only during the first connection allocation in the constructor, to silence the retry
     * logging there.
     */
    private boolean _init;

	 
    /**
     * <p>
     * Initialize all the database parameters from configuration and check them.
     * The table names are checked and a DataManager created for the local
     * database.
     * </p>
     */
    public static synchronized void init()
    throws Exception {
        DBMSConfigType dbmsConfig = ConfigurationManager.getInstance().getCurrentDBMSConfig();
        if (dbmsConfig == null) {
            throw new IllegalStateException("No DBMSConfig is available");
        }
        _dbmsName = dbmsConfig.getDbType();
        init(dbmsConfig);
    }

    /**
     * <p>
     * Initialize the database parameters from the requested DBMSConfig.
     * The table names are checked and a DataManager created for the local
     * database.
     * </p>
     */
    public static synchronized void init(DBMSConfigType dbmsConfig)
    throws Exception {
        // Initialization may succeed only once. Because _initDone is set only at the end, a failed
        // init can be attempted again.
        if (_initDone) {
            throw new IllegalStateException("DataManager already initialized");
        }

        // _dbmsName is set by init() before this overload runs. Matching against the supported
        // names is case-sensitive.
        if (_dbmsName.equals(DB_TYPE_MYSQL)) {
            _dbmsMode = DBMS_MYSQL;
        } else if (_dbmsName.equals(DB_TYPE_MSSQL)) {
            _dbmsMode = DBMS_MSSQL;
        } else if (_dbmsName.equals(DB_TYPE_ORACLE)) {
            _dbmsMode = DBMS_ORACLE;
        } else if (_dbmsName.equals(DB_TYPE_DB2)) {
            _dbmsMode = DBMS_DB2;
        } else {
            throw new IllegalStateException("Unknown database type: " + _dbmsName);
        }

        List propNames = new ArrayList();

        // get the parameter names from the registry
        DBDefinitionType dbDef = DBSchemaRepository.getInstance().getDBDefinition(_dbmsName);
        List list = dbDef.getParameters();
        // Only the first ParameterDefsType in the definition is read. Its parameter names become
        // the required properties.
        ParameterDefsType paramDefsType = (ParameterDefsType)list.get(0);
        if (paramDefsType != null) {
            Iterator iter = paramDefsType.getParameter().iterator();
            while (iter.hasNext()) {
                ParameterDefType paramDefType = (ParameterDefType)iter.next();
                propNames.add(paramDefType.getName());
            }
        }

        // Must follow the mode selection above, since the data types depend on _dbmsMode.
        TableDescriptor.initDBMSDataType(_dbmsMode);

        // get the property values from the ConfigurationManager
        int errs = 0;
        // Only the first ConfigParametersType is read. A repeated key overwrites the earlier value
        // in _propMap.
        ConfigParametersType params = (ConfigParametersType)dbmsConfig.getConfigParameters().get(0);
        List paramList = params.getConfigParameter();
        Iterator iter = paramList.iterator();
        while (iter.hasNext()) {
            KeyValueType keyValue = (KeyValueType)iter.next();
            String key = keyValue.getKey();
            String value = keyValue.getValue();
            _propMap.put(key, value);
        }

        // Check the properties
        iter = propNames.iterator();
        while(iter.hasNext()) {
            String propName = (String)iter.next();
            // The password is checked like any other property, but only the mask is logged.
            if (propName.equals(DB_PASS_PROP_NAME)) {
                //Don't print out actual password value
                errs += checkProperty(propName, (String)_propMap.get(propName), "XXXXXXXXXXXX");
            } else {
                errs += checkProperty(propName, (String)_propMap.get(propName), null);
            }
        }
        // Every missing property has already been logged, so the error gives only the count.
        if (errs > 0) {
            throw new IllegalStateException("" + errs + " properties not found");
        }

        // Get any optional properties
        String propName = DB_INLISTLIMIT_PROP_NAME;
        // A missing value makes parseInt throw NumberFormatException, as a non-numeric one does.
        // Both leave the limit at -1, meaning no limit.
        try {
            IN_LIST_LIMIT = Integer.parseInt((String)_propMap.get(propName));
        } catch(NumberFormatException ex) {
            IN_LIST_LIMIT = -1;
        }
        Log.info.msg(LOG_TAG, propName, " = ", IN_LIST_LIMIT);

        // Do class initializations
        String dbDriverName = (String)_propMap.get(DB_DRIVER_PROP_NAME);
        // Loads and instantiates the JDBC driver so that DriverManager can find it. This must
        // happen before any DataManager is constructed.
        Class.forName(dbDriverName).newInstance();

        String localName = (String)_propMap.get(DB_LOCALNAME_PROP_NAME);
        DataManager dm = null;
        try {
            dm = new DataManager(localName);
        } catch(SQLException sqle) {
            Log.info.msg(LOG_TAG, "Failed initial connect: " + sqle);
        }
        // Reached only when the local database could not be opened: for every DBMS except Oracle,
        // connect to the configured dbName instead and create the local database from there. For
        // Oracle no fallback is tried, so dm stays null and the old-style table check is skipped.
        if ((dm == null) && (DBMS_ORACLE != _dbmsMode)) {
            String dbName = (String)_propMap.get(DB_NAME_PROP_NAME);
            dm = new DataManager(dbName);
            dm.createDB(localName);
        }
        // This manager is used only for the check and is closed here. It is never put in
        // _managerMap, so getInstance later builds a fresh one.
        if (dm != null) {
            try {
                checkOldStyleTables(dm);
            } finally {
                dm.close();
            }
        }
        _initDone = true;
    }

    /**
     * Returns 0 when the property is present and 1 when it is missing, so the caller can total the
     * missing ones. logValue, if given, is what gets logged instead of the real value.
     */
    private static int checkProperty(String propName, String propValue, String logValue) {
        if (propValue != null) {
            if (logValue == null) {
                logValue = propValue;
            }
            Log.info.msg(LOG_TAG, propName, " = ", logValue);
            return 0;
        }
        Log.err.msg(LOG_TAG, "No property value found for: ", propName);
        return 1;
    }

    /**
     * A table with the metric prefix that still has an "end_ts" column is in the old format and
     * stops initialization. The column match is exact and case-sensitive.
     */
    private static void checkOldStyleTables(DataManager dm)
    throws SQLException {
        int errs = 0;

        String tblPrefix = MetricTableDescriptor.METRIC_TBL_PREFIX;
        Collection tblNames = dm.getTableNames(tblPrefix);
        Iterator it = tblNames.iterator();
        while (it.hasNext()) {
            String tblName = (String)it.next();
            Collection colNames = dm.getColumnNames(tblName);
            if (colNames.contains("end_ts")) {
                Log.err.msg(LOG_TAG, tblName, " has old format");
                errs++;
            }

            if (errs > 0) {
                throw new IllegalStateException(tblPrefix + " table(s) need conversion/removal");
            }
        }
    }

    /**
     * <p>
     * Close all the DataManagers to avoid hanging up the database connections.
     * </p>
     */
    public static synchronized void deinit()
    throws Exception {
        // Closes the pool of every cached manager. The entries themselves stay in the map.
        Iterator it = _managerMap.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String dbName = (String)entry.getKey();
            DataManager dm = (DataManager)entry.getValue();
            Log.info.msg(LOG_TAG, "Closing \"", dbName, "\"");
            dm.close();
        }
    }

    /**
     * <p>
     * Return the DataManager for the local database, creating it as needed.
     * </p>
     *
     * @exception SQLException
     *     database error
     */
    public static DataManager getInstance()
    throws SQLException {
        // The local store name comes from the "dbLocalName" property, so init must have run.
        String localName = (String)_propMap.get(DB_LOCALNAME_PROP_NAME);
        return getInstance(localName);
    }

    /**
     * <p>
     * Return the DataManager for the database name indicated, creating it as needed.
     * No creation take place if an instance already exists.
     * </p>
     *
     * @param dbName
     *     database name
     * @exception SQLException
     *     database error
     */
    public static DataManager getInstance(String dbName)
    throws SQLException {
        // Every instance lookup requires a completed init, which also guarantees the driver is
        // loaded and the properties are present.
        if (!_initDone) {
            throw new IllegalStateException("DataManager not initialized");
        }

        // Get and put are done together under the class lock.
        synchronized (DataManager.class) {
            DataManager dm = (DataManager)_managerMap.get(dbName);
            // One DataManager is kept per database name. The configuration is reported only when the
            // manager is first created.
            if (dm == null) {
                Log.info.msg(LOG_TAG, "Creating DataManager for \"", dbName, "\"");
                dm = new DataManager(dbName);
                _managerMap.put(dbName, dm);
                dm.reportConfig();
            }
            return dm;
        }
    }

    /**
     * <p>
     * Return the database mode.
     * </p>
     */
    static int getDBMSMode() {
        return _dbmsMode;
    }

    /**
     * <p>
     * Construct a DataManager from the given database name.
     * </p>
     */
    private DataManager(String dbName)
    throws SQLException {
        String dbUrlFormat = (String)_propMap.get(DB_URLFORMAT_PROP_NAME);
        String connType = (String)_propMap.get(DB_CONN_TYPE_PROP_NAME);
        String connDbms = (String)_propMap.get(DB_CONN_DBMS_PROP_NAME);
        String host = (String)_propMap.get(DB_HOST_PROP_NAME);
        String port = (String)_propMap.get(DB_PORT_PROP_NAME);
        String user = (String)_propMap.get(DB_USER_PROP_NAME);
        String pass = (String)_propMap.get(DB_PASS_PROP_NAME);
        _url = MessageFormat.format(dbUrlFormat, new String[] {
            connType, connDbms, host, port, dbName });

        _pool = new ConnectionPool(this);
        // While _init is true, getConnection does not log each failed attempt. The first connect
        // of a new manager may fail, and init() handles that failure itself by falling back.
        _init = true;
        Connection conn = _pool.allocate(LOG_TAG);
        _init = false;
        try {
            Log.info.msg(LOG_TAG, "Using database \"", dbName, "\"");
            boolean batching = isBatchingSupported(dbName, conn);
            reportStatus(dbName, "Batching", batching, "supported");
            reportStatus(dbName, "AutoCommit", isAutoCommit(conn), "enabled");

            // For Oracle the schema is the upper-cased user name
            String schemaName = dbName;
            // For other DBMS the database name serves as the schema pattern for the table lookup.
            if (_dbmsMode == DBMS_ORACLE) {
                schemaName = user.toUpperCase();
            }
            // The table list is a snapshot taken here. After this, only createTable and dropTable
            // keep it up to date; tables changed by other means are not seen.
            _tblList = getTableList(schemaName);
        } finally {
            _pool.release(conn, LOG_TAG);
            // _tblList is still null only when the setup above did not complete.
            if (_tblList == null) {
                _pool.close();
            }
        }
    }

    /**
     * Logs each server variable. A null value is reported as not found, and a query failure is
     * only logged.
     */
    private void reportConfig() {
        try {
            Map cnfParmMap = getConfigParams();
            Iterator it = cnfParmMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry)it.next();
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();
                if (value != null) {
                    Log.info.msg(LOG_TAG, "configParams: ", key, " = ", value);
                }
                else {
                    Log.warn.msg(LOG_TAG, "configParams: ", key, " not found");
                }
            }
        } catch(SQLException e) {
            Log.info.msg(LOG_TAG, "Unable to report configs: ", e.getMessage());
        }
    }

    /**
     * <p>
     * Close the DataManager to avoid hanging up the database connecctions.
     * </p>
     */
    void close() {
        _pool.close();
    }

    /**
     * <p>
     * Return the connection pool.
     * </p>
     */
    public ConnectionPool getConnectionPool() {
        return _pool;
    }

    /**
     * <p>
     * Get database connection using default user and password.
     * </p>
     */
    Connection getConnection()
    throws SQLException {
        // Every pooled connection uses the configured user and password.
        String user = (String)_propMap.get(DB_USER_PROP_NAME);
        String pass = (String)_propMap.get(DB_PASS_PROP_NAME);
        return getConnection(user, pass);
    }

    /**
     * <p>
     * Get database connection using specific user and password.
     * </p>
     */
    private Connection getConnection(String user, String password)
    throws SQLException {
        Connection conn = null;
        Exception exception = null;
        // Makes CONNECT_RETRY_LIMIT + 1 attempts. With the defaults that is 4 attempts, each
        // failure followed by a 2000 ms sleep (including the last), so up to about 8 s is spent
        // before giving up.
        for(int k = 0; k <= CONNECT_RETRY_LIMIT; k++) {
            try {
                conn = DriverManager.getConnection(_url, user, password);
                break;
            } catch (Exception ex) {
                // Keeps the first failure. That is the one rethrown once every attempt has failed.
                if (exception == null) {
                    exception = ex;
                }
                if (!_init) {
                    Log.err.msg(LOG_TAG, "getConnection: ", ex.getClass().getName(), ": ", ex.getMessage());
                    Log.err.msg(LOG_TAG, "getConnection: ", _url, ",", user, ",XXXXXXXX"); // hide passwd
                    Log.err.msg(LOG_TAG, "getConnection: retrying...");
                }
                Util.protectedSleep(RETRY_DELAY_MILLIS);
            }
        }
        if (conn == null) {
            if (!_init) {
                Log.err.msg(LOG_TAG, "getConnection: retries failed");
            }
            // A non-SQL failure, such as a driver runtime error, is rethrown as an SQLException
            // carrying only its message.
            if (exception instanceof SQLException) {
                throw (SQLException)exception;
            }
            throw new SQLException(exception.getMessage());
        }
        return conn;
    }


    /**
     * <p>
     * Return a Statement suitable for queries that stream results.
     * </p>
     *
     */
    Statement getStreamingQueryStatement(Connection conn)
    throws SQLException {
        Statement stmt = null;
        switch(_dbmsMode) {
            case DataManager.DBMS_MYSQL: {
                // MySQL streams rows on a read-only connection with fetch size Integer.MIN_VALUE
                conn.setReadOnly(true);
                stmt = conn.createStatement(
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                // With a forward-only, read-only statement, this fetch size makes the MySQL driver
                // stream rows one at a time instead of loading the whole result. setReadOnly
                // applies to the connection itself, not just this statement.
                stmt.setFetchSize(Integer.MIN_VALUE);
            } break;
            default: {
                stmt = conn.createStatement(
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                // Other drivers fetch 100 rows per round trip.
                stmt.setFetchSize(100);
            } break;
        }
        return stmt;
    }

    /**
     * <p>
     * Return a query monitor. Create one if necessary and remember it.
     * </p>
     */
    QueryMonitor getQueryMonitor() {
        if (_queryMonitor == null) {
            _queryMonitor = QueryMonitor.getInstance(_dbmsName);
        }
        return _queryMonitor;
    }

    /**
     * Does the given table name exist?
     *
     * @param tblName table name
     * @param td TableDescriptor
     * @return true if exists
     */
    boolean tableExists(String tblName, TableDescriptor td) {
        // The answer comes from the cached table list, not from the database. td is not consulted.
        if (tableExists(tblName)) {
            Debug.info.msg(LOG_TAG, "Table exists: " + tblName);
            return true;
        }
        Debug.info.msg(LOG_TAG, "Table not found: " + tblName);
        return false;
    }

    /**
     * <p>
     * Create a database.
     * </p>
     *
     * @param dbName the database name to create
     * @exception SQLException
     *     database error
     */
    synchronized void createDB(String dbName)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            // The name is inserted into the SQL unquoted.
            String sql = "CREATE DATABASE "+ dbName;
            Debug.info.msg(LOG_TAG, "createDB: ", sql);
            executeUpdate(conn, sql);
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Drop a database if not our own database name.
     * </p>
     *
     * @param dbName the database name to drop
     * @exception SQLException
     *     database error
     * @exception IllegalArgumentException
     *     attempt to drop our own database
     */
    synchronized void dropDB(String dbName)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            String ourDbName = (String)_propMap.get(DB_NAME_PROP_NAME);
            // Refuses to drop the configured main database; the comparison ignores case.
            if (dbName.equalsIgnoreCase(ourDbName)) {
                throw new IllegalArgumentException("Illegal dropDB: " + ourDbName);
            }
            String sql = "DROP DATABASE "+ dbName;
            Debug.info.msg(LOG_TAG, "dropDB: ", sql);
            executeUpdate(conn, sql);
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Return a good idea of which tables actually exist.
     * I.e. it is our poor-man's DatabaseMetaData.getTables.
     * <p>
     *
     * @return Collection of String table names.
     */
    public Collection getTableNames() {
        return _tblList;
    }

    /**
     * <p>
     * Return a list of the column names that exist in the named table.
     * <p>
     *
     * @param tblName
     *     name of table to get list of columns from
     * @return List of String column names.
     * @exception SQLException
     *     for database errors
     */
    synchronized List getColumnNames(String tblName) 
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            ArrayList columnList = new ArrayList();
            int ordPos = 1;

            // Collect the table information
            DatabaseMetaData dmd = conn.getMetaData();
            // Null catalog and schema match tables of this name in any schema. Column 4 is
            // COLUMN_NAME and column 17 is ORDINAL_POSITION.
            ResultSet rs = dmd.getColumns(null, null, tblName, null);
            while(rs.next()) {
                String colName = rs.getString(COL_NAM_COL);
                columnList.add(colName);

                // Sanity check on JDBC driver column ordering
                int colOrdPos = rs.getInt(COL_ORDPOS_COL);
                // An out-of-order column is only logged. Names are still returned in the driver's
                // order, and the expected position does not advance.
                if (ordPos == colOrdPos) {
                    ordPos++;
                    continue;
                }
                Debug.info.msg(LOG_TAG, "getColumnNames: ",
                    colName, " expecting col ", ordPos, " got ", colOrdPos);
            }
            rs.close();

            return columnList;
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Return an approximation of the current table names.
     * </p>
     *
     * @param prefix
     *     gather only tables with given prefix
     * @return Collection of table names (String)
     */
    synchronized Collection getTableNames(String prefix) {
        ArrayList matchList = new ArrayList();
        Iterator it = _tblList.iterator();
        while (it.hasNext()) {
            String name = (String)it.next();
            // The prefix match is case-sensitive, unlike tableExists.
            if (name.startsWith(prefix)) {
                matchList.add(name);
            }
        }
        return matchList;
    }

    /**
     * <p>
     * Create a table according to the TableDescriptor.
     * </p>
     *
     * @param tblName
     *     the table name
     * @param td
     *     the TableDescriptor
     * @exception SQLException
     *     database error
     */
    synchronized void createTable(String tblName, TableDescriptor td)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            String[] colNames = td.getColumnNames();
            String[] colTypes = td.getColumnTypes();
            String sql = buildTableDesc(tblName, colNames, colTypes);
            Debug.info.msg(LOG_TAG, "createTable: ", sql);
            executeUpdate(conn, sql);
            // The cached list is updated only after the CREATE statement succeeded.
            _tblList.add(tblName);
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Create indexes according to the TableDescriptor.
     * </p>
     *
     * @param tblName
     *     the table name
     * @param td
     *     the TableDescriptor
     * @exception SQLException
     *     database error
     */
    synchronized void createIndexes(String tblName, TableDescriptor td)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            String[] indexNames = td.getIndexNames();
            // Each index column gets its own non-unique index, using the column's type from td and
            // the table prefix.
            for(int k = 0; k < indexNames.length; k++) {
                String colName = indexNames[k];
                String colType = td.getColumnType(colName);
                createIndex(tblName, colName, colType, td.getPrefix());
            }
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Create an index on the given table name and column name.
     * The index is not unique, unlike createUniqueIndex.
     * </p>
     *
     * @param tblName
     *     the table name
     * @param colName
     *     the column name
     * @param colType
     *     the column type
     * @exception SQLException
     *     database error
     */
    void createIndex(String tblName, String colName, String colType, String tblPrefix)
    throws SQLException {
        createIndex(tblName, colName, colType, false, tblPrefix);
    }

    /**
     * <p>
     * Create a unique index on the given table name and column name.
     * </p>
     *
     * @param tblName
     *     the table name
     * @param colName
     *     the column name
     * @param colType
     *     the column type
     * @exception SQLException
     *     database error
     */
    void createUniqueIndex(String tblName, String colName, String colType, String tblPrefix)
    throws SQLException {
        createIndex(tblName, colName, colType, true, tblPrefix);
    }

    /**
     * <p>
     * Drop a table and update the internal table name list.
     * </p>
     *
     * @param tblName the table name to drop
     * @exception SQLException
     *     database error
     */
    synchronized void dropTable(String tblName)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            String sql = "DROP TABLE "+ enquoteName(tblName);
            Debug.info.msg(LOG_TAG, "dropTable: ", sql);
            executeUpdate(conn, sql);
            // Removes only the first name matching case-insensitively. If the DROP fails, the list
            // is left unchanged.
            for(int i = 0; i < _tblList.size(); i++) {
                String name = (String)_tblList.get(i);
                if (name.equalsIgnoreCase(tblName)) {
                    _tblList.remove(i);
                    break; // from for loop
                }
            }
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Get the min value of the given column.
     * </p>
     *
     * @param tableName
     *     table
     * @param columnName
     *     column
     * @exception SQLException
     *     for database errors
     * @return minimum value of the given column or -1 if zero rows
     */
    long getLongColumnMin(String tableName, String columnName)
    throws SQLException {
        long[] range = getLongColumnRange(tableName, columnName);
        return range[0];
    }


    /**
     * <p>
     * Get the max value of the given column.
     * </p>
     *
     * @param tableName
     *     table
     * @param columnName
     *     column
     * @exception SQLException
     *     for database errors
     * @return maximum value of the given column or -1 if zero rows
     */
    long getLongColumnMax(String tableName, String columnName)
    throws SQLException {
        long[] range = getLongColumnRange(tableName, columnName);
        return range[1];
    }

    /**
     * <p>
     * Get the min and max value of the given column.
     * </p>
     *
     * @param tableName
     *     table
     * @param columnName
     *     column
     * @exception SQLException
     *     for database errors
     * @return array[0]=min, array[1]=max of the given column or -1 when zero rows
     */
    synchronized long[] getLongColumnRange(String tableName, String columnName)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
    
            // MIN and MAX over an empty table still return one row of NULLs, which getLong reads
            // as 0. The -1 values below are used only if the driver returns no row at all.
            StringBuffer sb = new StringBuffer("SELECT ");
            sb.append("MIN( ");
            sb.append(columnName);
            sb.append(" ), ");
            sb.append("MAX( ");
            sb.append(columnName);
            sb.append(" ) FROM ");
            sb.append(enquoteName(tableName));
            String sql = sb.toString();
            Log.info.msg(LOG_TAG, sql);
    
            long[] range = new long[2];
            Statement stmt = conn.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                // The result row is read only once; the first column holds MIN and the second MAX.
                if (rs.next()) {
                    range[0] = rs.getLong(1);
                    range[1] = rs.getLong(2);
                } else {
                    range[0] = -1L;
                    range[1] = -1L;
                }
                rs.close();
            } finally {
                stmt.close();
            }
            return range;
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Get the number of rows in the given table.
     * </p>
     *
     * @param tblName
     *     table to query
     * @exception SQLException
     *     for database errors
     * @return rowCount or -1 if no result row
     */
    synchronized int getRowCount(String tblName) 
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
    
            StringBuffer sb = new StringBuffer("SELECT COUNT(*) FROM ");
            sb.append(tblName);
            String sql = sb.toString();
            Log.info.msg(LOG_TAG, sql);
    
            // COUNT(*) always returns one row, so -1 appears only if the driver returns none.
            int rowCount = -1;
            Statement stmt = conn.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                if (rs.next()) {
                    rowCount = rs.getInt(1);
                }
                rs.close();
            } finally {
                stmt.close();
            }
            return rowCount;
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    // Private methods

    /**
     * Format a report string and reports it.
     *
     * @param dbName identifies the database
     * @param feature one of AutoCommit or Batching
     * @param isSupported is that feature supported?
     * @param state "enabled" or "supported"
     */
    private void reportStatus(String dbName, String feature, boolean isSupported, String state) {
        // For example, "metrics: Batching not supported".
        StringBuffer sb = new StringBuffer();
        sb.append(dbName).append(": ");
        sb.append(feature);
        if (isSupported) {
            sb.append(" ");
        } else {
            sb.append(" not ");
        }
        sb.append(state);
        Debug.info.msg(LOG_TAG, sb.toString());
    }

    /**
     * @param dbName identifies the database
     * @param con Connection to the database being checked
     * @return Can a Statement be executed as a batch?
     */
    private boolean isBatchingSupported(String dbName, Connection con) {
        try {
            DatabaseMetaData dmd = con.getMetaData();
            // A metadata error counts as batching not supported.
            if (!dmd.supportsBatchUpdates()) {
                return false;
            }
            return true;
        } catch(SQLException sqle) {
            Log.recordException(sqle, dbName);
            return false;
        }
    }

    /**
     * Is the connection set to AutoCommit mode?
     *
     * @param con Connection being tested
     * @return Is AutoCommit enabled?
     */
    private boolean isAutoCommit(Connection con) {
        try {
            // A failure to read the mode is reported as AutoCommit disabled.
            return con.getAutoCommit();
        } catch(SQLException sqle) {
            Log.recordException(sqle, LOG_TAG);
            return false;
        }
    }

    /**
     * Get a list of the names of tables that currently
     * exist.  A good idea indeed of what is actually out there.
     * 
     * @param dbName
     *     name of database to use
     * @return ArrayList of String table names
     * @exception SQLException
     *     database error
     */
    private synchronized ArrayList getTableList(String dbName) 
    throws SQLException {

        Connection conn = _pool.allocate(LOG_TAG);
        try {
            ArrayList tblList = new ArrayList();

            // Collect the table information
            DatabaseMetaData dmd = conn.getMetaData();
            // The "%" pattern with null types lists every table type the driver reports, views
            // included. Only the name column is kept.
            ResultSet rs = dmd.getTables(null, dbName, "%", null);
            while(rs.next()) {
                tblList.add(rs.getString(TABLE_NAM_COL));
            }
            rs.close();

            return tblList;
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * Is the given table name in our current table list?
     *
     * @param tblName table name to check
     * @return true if exists
     */
    private synchronized boolean tableExists(String tblName) {
        // The match ignores case because drivers may report names in a different case than they
        // were created with.
        Iterator it = _tblList.iterator();
        while (it.hasNext()) {
            String tableName = (String)it.next();
            if (tblName.equalsIgnoreCase(tableName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * Create an index based on a table name, column name, and column type.
     * </p>
     *
     * @param tblName
     *     table name
     * @param colName
     *     column name
     * @param colType
     *     column type
     * @param unique
     *     whether the index should be unique
     * @exception SQLException
     *     database errors
     */
    private synchronized void createIndex(String tblName, String colName, String colType,
        boolean unique, String tblPrefix)
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
            String sql = buildIndexSQL(tblName, colName, colType, unique, tblPrefix);
            Log.info.msg(LOG_TAG, "Index statement: " + sql);
    
            executeUpdate(conn, sql);
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    /**
     * <p>
     * Run an update statement.
     * </p>
     *
     * @param con
     *     connection
     * @param sql
     *     statement
     * @exception SQLException
     *     database error
     */
    private void executeUpdate(Connection con, String sql)
    throws SQLException {
        Statement stmt = con.createStatement();
        try {
            stmt.executeUpdate(sql);
        } finally {
            stmt.close();
        }
    }
    
    /**
     * <p>
     * Build a table description string table name and column info arrays (names
     * and types). The resulting string must be passed to executeUpdate and not
     * executeQuery.
     * </p>
     *
     * @param tblname
     *     name of the table to create
     * @param names
     *     column names
     * @param types
     *     column types
     * @pre none
     */
    private String buildTableDesc(String tblname, String[] names, String[] types) {
        // Names and types are paired by index, so the arrays must be the same length.
        if (names.length != types.length) {
            throw new IllegalArgumentException("names.length != types.length");
        }

        // Build the create string
        StringBuffer sb = new StringBuffer("CREATE TABLE ");
        sb.append(enquoteName(tblname)).append("( ");
        for(int k = 0; k < names.length; k++) {
            if (k > 0) {
                sb.append(", ");
            }
            sb.append(names[k]);
            sb.append(' ');
            sb.append(types[k]);
            // Every column is created NOT NULL.
            sb.append(" NOT NULL");
        }
        sb.append(")");

        // Return to the caller
        return sb.toString();
    }

    /**
     * Build an INSERT statement with a timestamp followed by int values.
     */
    private String buildInsertSQL(String tableName, long timeStamp, int[] values) {

        // There is no column list, so the values must follow the table's column order: the
        // timestamp first, then the ints. For example, ("t", 1000, {5, 6}) gives "INSERT INTO t
        // VALUES ( 1000, 5, 6 )".
        StringBuffer sb = new StringBuffer("INSERT INTO ").append(tableName);
        sb.append(" VALUES ( ");
        sb.append(timeStamp);
        for(int k = 0; k < values.length; k++) {
            sb.append(", ");
            sb.append(values[k]);
        }
        sb.append(" )");
        return sb.toString();
    }

    /**
     * Builds the index name from the table's first character plus the column name past its first
     * 12 characters. Column names of 12 characters or fewer are used whole. For example, table
     * "metric_cpu" with column "process_identifier" (18 chars) gives "m" + "tifier" = "mtifier".
     * For MySQL and Oracle the table name past the prefix is then added: with prefix "metric_" the
     * result is "mtifiercpu".
     */
    private String buildIndexSQL(String tblName, String colName, String colType,
        boolean unique, String tblPrefix) {

        // Build an index name from the first character of the tblName,
        // followed by the colName past its first 12 characters
        String idxName = new StringBuffer()
            .append(tblName.charAt(0))
            .append(colName.length() > 12 ? colName.substring(12) : colName)
            .toString();

        // MsSql and DB2 use the short name without a table suffix.
        switch(DataManager.getDBMSMode()) {
            case DataManager.DBMS_MYSQL:
            case DataManager.DBMS_ORACLE:
            {
                // MySQL and Oracle index names are suffixed by the table name past its prefix
                if (tblPrefix.length() < tblName.length()) {
                    // Only the prefix length is checked, not its content. tblPrefix must therefore
                    // be non-null, and it is assumed to be the actual leading part of tblName.
                    idxName = new StringBuffer()
                        .append(idxName)
                        .append(tblName.substring(tblPrefix.length()))
                        .toString();
                }
            } break;
            default: {
            } break;
        }

        StringBuffer sb = new StringBuffer("CREATE ");
        if (unique) {
            sb.append("UNIQUE ");
        }
        sb.append("INDEX ");
        sb.append(idxName);
        sb.append(" ON ");
        sb.append(enquoteName(tblName));
        sb.append("(");
        sb.append(colName);
        sb.append(")");
        return sb.toString();
    }

    /**
     * <p>
     * Get config parameters related to the database and return
     * them in a Map. This does not include metering configs.
     * May not be implemented for all database vendors.
     * Individual values in list may be null if not found.
     * </p>
     *
     * @exception SQLException
     *     database errors
     * @return Map of String(parameter), String(value)
     */
    synchronized Map getConfigParams()
    throws SQLException {
        Connection conn = _pool.allocate(LOG_TAG);
        try {
        // The result is computed once per DataManager and then reused. A pooled connection is
        // still allocated on every call.
        if (_configParamMap == null) {
            Map cpMap = new LinkedHashMap();

            switch(getDBMSMode()) {
                case DataManager.DBMS_MYSQL: try {
                    Statement stmt = null;
                    ResultSet rs = null;
                    try {
                        stmt = conn.createStatement();
                        rs = stmt.executeQuery("SHOW VARIABLES");
                        while (rs.next()) {
                            // Exclude all the innodb config parameters.
                            String paramName = rs.getString(1);
                            // All InnoDB variables are dropped, whatever their case. The remaining
                            // ones keep the server's row order through the LinkedHashMap.
                            if (paramName.toLowerCase().startsWith("innodb")) {
                                continue;
                            }
                            String paramValue = rs.getString(2);
                            cpMap.put(paramName, paramValue);
                        }
                    } finally {
                        if (rs != null) rs.close();
                        if (stmt != null) stmt.close();
                    }
                } catch(SQLException sqle) {
                    // An SQL error here is only recorded. The map then stays empty and is cached
                    // as empty below.
                    Log.recordException(sqle, LOG_TAG);
                } break;
                case DataManager.DBMS_UNKNOWN:
                default: break;
            }

            // A failed or empty collection is cached as an immutable empty map, so later calls do
            // not query again. For every DBMS other than MySQL the result is always this empty
            // map.
            if ((cpMap == null) || (cpMap.size() <= 0)) {
                Log.warn.msg(LOG_TAG, "getConfigParams: unable to collect config params");
                // Provide a safe, known, but empty config param map.
                _configParamMap = Collections.EMPTY_MAP;
            }
            else {
                _configParamMap = cpMap;
            }
        }
        return _configParamMap;
        } finally {
            _pool.release(conn, LOG_TAG);
        }
    }

    public static String enquoteName(String name) {
        // Only Oracle names pass through SQLCheckUtil; for the other DBMS the name is returned
        // unchanged.
        if (DataManager.getDBMSMode() == DataManager.DBMS_ORACLE) {
            return SQLCheckUtil.enquoteName(name, true);
        }
        return name;
    }

}
