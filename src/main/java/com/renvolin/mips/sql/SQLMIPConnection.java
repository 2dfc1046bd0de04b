/*
 * Wraps one database connection for the SQL provider, opened either directly through a JDBC driver
 * or from a DataSource looked up over WebLogic JNDI. The constructors only record settings and
 * compute an id. The connection opens lazily on getConnection or checkStatus, which go through
 * connect to the data source or driver path. After a data source lookup the instance counts as
 * pooled, and acquireConnection and releaseConnection then take and give back a connection per
 * use; before that they throw IllegalStateException. Event consumers register in a map keyed by
 * their id.
 */
package com.renvolin.mips.sql;

import com.renvolin.mip.EventConsumer;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class SQLMIPConnection {
	private static final String LOG_TAG_DEFAULT = "SQLMIPConnection";
	/**
	 * An instance field, so the first two constructors can prefix it with the caller's tag.
	 */
	private String LOG_TAG = LOG_TAG_DEFAULT;
	/* column indexes of the DatabaseMetaData.getTables() result */
	private static final int TABLE_CAT_COL = 1;
	private static final int TABLE_SCH_COL = 2;
	private static final int TABLE_NAM_COL = 3;
	private static final int TABLE_TYP_COL = 4;
	private static final int TABLE_REM_COL = 5;
		
	/**
	 * The id is the bare URL for a driver connection, or URL + "#" + JNDI name for a data source.
	 * It matches what createDriverID and createDataSourceID return for the same settings.
	 */
	private String _id;
	private boolean _isDataSource;
	/**
	 * A null reference is the sole sign of being disconnected; isConnected and disconnect rely on
	 * it.
	 */
	private Connection _connection;

	/* map of all clients connecting to this MIP */
	private Map _eventConsumerMap = new HashMap();

	/* defining properties for a SQLMIPConnection */
	/* datasource connection properties */
	private String _dataSourceJNDIName;
	private String _connType;
	private String _host;
	private String _port;
	private String _url;

	/* direct JDBC connection properties */
	private String _dbDriverName;
	private String _userName;
	private String _password;
	private String _connDbms;
	private String _dbName;
	private String _vendor;

	private DataSource _dataSource;
	/**
	 * This becomes true only inside connectUsingDataSource, after the JNDI lookup succeeds. The
	 * acquire and release methods require it.
	 */
	private boolean _isPooledConnection;
	
	SQLMIPConnection( String logTag,
			  String dbDriverName,
			  String connType,
			  String connDbms,
			  String host,
			  String port,
			  String dbName,
			  String userName,
			  String password,
			  String vendor)
	{
		// A caller tag "SQLMIP" yields the log tag "SQLMIP:SQLMIPConnection".
		LOG_TAG = new StringBuffer().append( logTag ).append(":").append( LOG_TAG_DEFAULT ).toString();
		/* direct JDBC connection properties */
		_dbDriverName = dbDriverName;
		_connType = connType;
		_connDbms = connDbms;
		_host = host;
		_port = port;
		_dbName = dbName;
		_userName = userName;
		_password = password;
		_vendor = vendor;
		_isDataSource = false;
		
		_url = createDriverURL( connType,	connDbms, host, port, dbName, vendor );
		_id = _url;
		
		Log.info.msg( LOG_TAG, new StringBuffer().append("SQLMIP id: ").append(_id).toString());
	}
	
	private static String createDriverURL( String connType,	String connDbms,String host,String port, String dbName, String vendor )
	{
		StringBuffer sb = null;
		
		/* pointbase and mysql expect the database name in the URL */
		if ( vendor.equalsIgnoreCase("pointbase") || vendor.equalsIgnoreCase("mysql") )
			sb = new StringBuffer()
				.append( connType ).append(':')
				.append( connDbms ).append("://")
				.append( host )
				.append(':').append(port).append('/').append(dbName);
		else sb = new StringBuffer()
			.append( connType ).append(':')
			.append( connDbms ).append("://")
			.append( host )
			.append(':').append(port);
		
		return sb.toString();
	}
	
	/**
	 * Only the URL parts are used, so driver name, user and password do not affect the id. Callers
	 * can compute the id of an existing connection without constructing one.
	 */
	static String createDriverID( String dbDriverName,
			  String connType,
			  String connDbms,
			  String host,
			  String port,
			  String dbName,
			  String userName,
			  String password,
			  String vendor)
	{
		return createDriverURL( connType,	connDbms, host, port, dbName, vendor );
	}
	
	/**
	 * The "#" separates the server URL from the JNDI name in a data source id.
	 */
	private static String createDataSourceID(	String url, String dataSourceJNDIName ) {
			return	new StringBuffer().append(url).append("#").append(dataSourceJNDIName).toString();
	}

	private static String createDataSourceURL( String connType, String host, String port )
	{
		return new StringBuffer()
			.append(connType).append("://")
			.append(host).append(':').append(port)
			.toString();
	}
	
	/**
	 * Gives the same id that the data source constructor stores, built from the same four
	 * settings.
	 */
	static String createDataSourceID( String dataSourceJNDIName, String connType, String host, String port ) {
		String url = createDataSourceURL( connType, host, port );
		return	createDataSourceID( url, dataSourceJNDIName );
	}
	
	SQLMIPConnection(
			  String logTag,
			  String dataSourceJNDIName,
			  String connType,
			  String host,
			  String port
			)
	{
		LOG_TAG = new StringBuffer().append( logTag ).append(":").append( LOG_TAG_DEFAULT ).toString();
		_dataSourceJNDIName = dataSourceJNDIName;
		_connType = connType;
		_host = host;
		_port = port;
		_isDataSource = true;
		
		_url = createDataSourceURL( _connType, _host, _port );
		
		_id = createDataSourceID(_url, _dataSourceJNDIName);
		_isPooledConnection = false;
		
		Log.info.msg( LOG_TAG, new StringBuffer().append("SQLMIP id: ").append(_id).toString());
	}

	/**
	 * Takes a ready-made URL as is and never changes the log tag, so LOG_TAG stays the default.
	 */
	SQLMIPConnection(
				String dbDriverName, String dbName,
				String userName, String password, String vendor, String url)
	{
		/* direct JDBC connection properties */
		_dbDriverName = dbDriverName;
		_dbName = dbName;
		_userName = userName;
		_password = password;
		_vendor = vendor;
		_url = url;
		_id = _url;

		_isDataSource = false;
	}

	String getID()	{ return _id; }
	
		/**
		 * Opens the connection on first use. It returns null if connect could not open one.
		 */
		public Connection getConnection()	{
			if ( ! this.isConnected() )	connect();
			return _connection;
	}
		
	  public boolean isConnected()
	  {
	    return _connection != null;
	  }

	  /**
	   * Makes one connect attempt when disconnected and reports whether it worked.
	   */
	  public boolean checkStatus() {
	    if (this.isConnected()) return true;

	    connect();
	    return this.isConnected();
	  }

	  public void shutdown() {
	    disconnect();
	  }
		
		/**
		 * An open connection is kept as is. Otherwise _isDataSource, fixed by the constructor,
		 * picks the path.
		 */
		private void connect() {
			if ( isConnected() ) return;

			if (_isDataSource) 
				_connection = connectUsingDataSource(_url, _dataSourceJNDIName);
			else
				_connection = connectUsingDriverManager(_dbDriverName, _userName, _password, _url);
		}

		/**
		 * The new connection is only returned, not stored; callers assign _connection themselves.
		 * An SQLException is logged and yields null.
		 */
		private Connection acquireDataSourceConnection() {
			if (this._isPooledConnection != true)
				throw new IllegalStateException("Connections are not pooled");

			if (!isConnected()) {
				Connection conn = null;
				try {
					conn = _dataSource.getConnection();
				}
				catch (SQLException ex) {
				    Log.err.msg(LOG_TAG,
			    			new StringBuffer()
			    			.append("Failed to get connection from dataSource: ")
			    			.append(_dataSourceJNDIName).append(" message: ")
			    			.append(ex.getMessage())
			    			.toString());
				}
				return conn;
			}
			else
				return _connection;
		}

		public boolean isPooledConnection()
		{
			return _isPooledConnection;
		}

		/**
		 * Returns true only when a connection was newly obtained. Both an already held connection
		 * and a failed acquisition give false.
		 */
		public boolean acquireConnection()
		{
			if (this._isPooledConnection != true)
				throw new IllegalStateException("Connections are not pooled");

			if (!isConnected() ) {
				_connection = acquireDataSourceConnection();
				return isConnected();

			} else
				return false;
		}

		/**
		 * Only data source instances give their connection back, by closing it through disconnect.
		 * Driver instances return false.
		 */
		public boolean releaseConnection()
		{
			if (this._isPooledConnection != true)
				throw new IllegalStateException("Connections are not pooled");

			if ( _isDataSource ) {
				return disconnect();

			} else
				return false;

		}
		
		/**
		 * If close throws, the reference is still cleared, so the next connect opens a new
		 * connection instead of reusing the old one.
		 */
		public boolean disconnect()
		{
			
			try
		    {
		    	if ( ! isConnected() ) return false;
		      _connection.close();
		      _connection = null;
		      return true;
		    }
		    catch (Exception ex)
		    {
		      _connection = null;
		      Log.info.msg( LOG_TAG, "Caught exception closing database connection" );
		      return false;
		    }
		    
		}
		private Context getInitialContext( String serverUrl ) throws NamingException {
			Properties env = new Properties();
		    // The WebLogic JNDI factory is used whatever the connection type, with serverUrl as
		    // the provider URL.
		    env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		    env.put(Context.PROVIDER_URL, serverUrl);
		    return new InitialContext(env);
		} 

		private Connection connectUsingDataSource( String serverUrl, String dataSourceJndiName )
		{
			Object dataSourceObject = null;
			Context ctx = null;
		    try {
		    	ctx = getInitialContext( serverUrl );
		    	Log.info.msg( LOG_TAG, new StringBuffer().append("Looking up dataSource: ").append(dataSourceJndiName).toString() );
		    	
		    	// The context is closed right after the lookup; only the looked-up object is kept.
		    	dataSourceObject = ctx.lookup( dataSourceJndiName);
		    	ctx.close();
		    	Log.info.msg( LOG_TAG, new StringBuffer().append("lookup returned: class=")
		     		.append( dataSourceObject == null ? null : dataSourceObject.getClass().getName() )
		     		.append(" toString()=").append( dataSourceObject == null ? null : dataSourceObject.toString() )
		     		.toString() );
      	
		    } catch (NamingException ex) {
				    if ( ctx != null ) {
				    	try { ctx.close(); } catch (NamingException closeEx) { }
				    }
				    Log.err.msg(LOG_TAG,
			    			new StringBuffer()
			    			.append("Failed lookup for dataSource: ")
			    			.append(dataSourceJndiName).append(" message: ")
			    			.append(ex.getMessage())
			    			.toString());
				    // After a failed lookup the instance stays unpooled and connect leaves
				    // _connection null.
				    return null;
		    }
		    _dataSourceJNDIName = dataSourceJndiName;
		    
		    /* the looked-up object is narrowed to a DataSource */
		    _dataSource =  (javax.sql.DataSource)PortableRemoteObject.narrow( dataSourceObject, DataSource.class );

     	Log.info.msg( LOG_TAG, new StringBuffer().append("PortableRemoteObject.narrow returned: class=")
     			.append( _dataSource == null ? null : _dataSource.getClass().getName() )
     			.append(" toString()=").append( _dataSource == null ? null : _dataSource.toString() )
     			.toString() );
      
		    // Must be set before acquireDataSourceConnection is called, because that method throws
		    // unless the instance is pooled.
		    _isPooledConnection = true;
		    if ( _dataSource != null )
		      return acquireDataSourceConnection();
		    else return null;
		}
		
		private Connection connectUsingDriverManager(String dbDriverName,
	            String userName, String password, String url)
		{
    try
    {    	
      // Loading and instantiating the driver class lets it register itself with DriverManager.
      // Each of the three failures below is logged and gives a null connection.
      Class.forName(dbDriverName, true, getClass().getClassLoader()).newInstance();
    }
    catch (ClassNotFoundException ex)
    {
    	Log.err.msg(LOG_TAG, new StringBuffer().append("Class not found loading driver: ").append(dbDriverName).toString() );
    	Log.recordException( ex, LOG_TAG ); 
      return null;
    }
    catch (IllegalAccessException ex)
    {
    	Log.err.msg(LOG_TAG, new StringBuffer().append("IllegalAccessException loading driver: ").append(dbDriverName).toString() );
    	Log.recordException( ex, LOG_TAG );
      return null;
    }
    catch (InstantiationException ex)
    {
    	Log.err.msg(LOG_TAG, new StringBuffer().append("InstantiationException loading driver: ").append(dbDriverName).toString() );
    	Log.recordException( ex, LOG_TAG );
      return null;
    }
    Log.info.msg(LOG_TAG, new StringBuffer().append("Driver loaded: ").append(dbDriverName).toString() );
    Log.info.msg(LOG_TAG, new StringBuffer().append("SQLMIP url: ").append(url).toString() );

    Connection conn = null;
    try
    {
		// Besides user and password, the database name goes in under a vendor key: "SID" for
		// oracle, "databaseName" for db2 and mssql. Pointbase already carries it in the URL.
		Properties props = new Properties();
		props.put( "user", userName);
		props.put( "password", password);
		/* vendor specific property for the database name */
		if ( _vendor.equalsIgnoreCase("oracle") ) props.put( "SID", _dbName); 
		else if ( _vendor.equalsIgnoreCase("db2")  || _vendor.equalsIgnoreCase("mssql") ) props.put( "databaseName", _dbName);
		
      // A failed connect is logged and returns null instead of throwing.
      conn = DriverManager.getConnection( url, props );
    }
    catch (SQLException ex)
    {
    	Log.err.msg( LOG_TAG, new StringBuffer().append("SQLException connecting to database: ").append(url).toString());
    	Log.recordException( ex, LOG_TAG );
      return null;
    }

    // The password is masked in this log line.
    Log.info.msg(LOG_TAG, new StringBuffer().append("Connected: ").append(url)
    		.append(" ").append(userName).append( "/" ).append("XXXXXXXX").toString() );
    return conn;
		}
		
	/**
	 * Lists every table through getTables with the "%" pattern, then counts each table's rows by
	 * stepping through SELECT *. Any exception is passed to Util.recordException and not rethrown.
	 */
	private void testDatabaseConnection( Connection conn ) {
    try {
      /* discover tables in this database */
      ArrayList tblList = new ArrayList();
      DatabaseMetaData dmd = conn.getMetaData();
      ResultSet rs = dmd.getTables( null, null, "%", null );
      while ( rs.next() )
      {
        tblList.add( rs.getString( TABLE_NAM_COL ) );
      }
      String[] tables = (String[])tblList.toArray(new String[0]);

      /* count the rows of all the tables */
      for ( int k = 0; k < tables.length; k++ ) {
        String tblName = tables[k];
        Statement stmt = conn.createStatement();
        String sql  = new StringBuffer().append("SELECT * FROM ").append( tblName ).toString();
        rs = stmt.executeQuery( sql );
        
        int rows = 0;
        while ( rs.next() ) {
          rows++;
        }
        Debug.info.msg( LOG_TAG,
			new StringBuffer().append("Table ").append(tblName).append(", rows: ").append(rows).toString() );
        rs.close();
        stmt.close();
      } // for ( int k = 0; k < tables.length; k++ )
        if ( tables.length == 0 )
          Debug.info.msg( LOG_TAG, "No tables found." );
    }
    catch (Exception ex) { Util.recordException( ex, null ); }
  }	

    /**
     * A consumer with an id already present replaces the earlier one.
     */
    void addEventConsumer( EventConsumer eventConsumer )	{
    	_eventConsumerMap.put( eventConsumer.getID(), eventConsumer );
    }
		
    /**
     * Removal goes by id, so any consumer object with that id is dropped.
     */
    void removeEventConsumer( EventConsumer eventConsumer )	{ _eventConsumerMap.remove( eventConsumer.getID() ); }

}
