/*
 * Writes exported rows into relational tables over JDBC, with one table per entity type. writeData
 * gets a cached INSERT from getPreparedStatementForEntity. The first call there opens the
 * connection and reads the existing table names, and the first call for each entity type creates
 * that type's table from the headers when the name is not yet known. Column types in the CREATE
 * and the setters in writeData both depend on the database type string, on time conversion and on
 * dataColumnStart, so the two must stay in step. close releases everything, and the next write
 * connects again.
 */
package com.renvolin.dataexport;

import com.renvolin.util.Log;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JdbcDataWriter extends DataWriter {

	/**
	 * Keyed by entity type, not by table name, so a later setPrefix doesn't change the table that
	 * an already prepared type writes to.
	 */
	private Map _statements = new HashMap();
	private String _tablePrefix;
	private String _jdbcDriver;
	private String _jdbcURL;
	private String _dbName;
	private String _jdbcUser;
	private String _jdbcPassword;
	private Statement _stmt;
	private Connection _con;
	private HashSet _tables;
	private String _dbType;

	private static final String LOG_TAG = "JdbcDataWriter";
	private int TABLE_NAME_COL=3;

    /**
     * args holds the database type, table prefix, driver class and URL in that order; user and
     * password are read only when more than four entries are given, and otherwise the connection
     * is opened with the URL alone.
     */
    public JdbcDataWriter(List columns,boolean convertTime, String[] args) throws IOException {
    	super(columns,convertTime,args);
    	_dbType = args[0];
    	_tablePrefix = args[1];
    	_jdbcDriver = args[2];
    	_jdbcURL = args[3];
    	if (args.length>4) {
    	   _jdbcUser = args[4];
    	   _jdbcPassword = args[5];
    	}
    }

    public void writeData(String entityType, List headers, List data,
            int dataColumnStart) throws IOException {
        try {
        	PreparedStatement stmt = getPreparedStatementForEntity(entityType,headers,dataColumnStart);
            // Parameters are bound by position, so data must follow the header order used for
            // CREATE TABLE and INSERT. A null value is bound as a VARCHAR null even in a numeric
            // column. Under time conversion, column 0 holds epoch milliseconds that become a
            // Timestamp. Other key columns are bound as strings, and metric columns are parsed as
            // longs, except for "access", which gets strings.
            for (int i=0; i<data.size(); i++) {
            	Object obj = data.get(i);
            	if (obj==null) 
            		stmt.setNull(i+1,Types.VARCHAR);
            	else if (i==0 && convertTimeFormat()) 
                    stmt.setTimestamp(i+1,new Timestamp(Long.parseLong(obj.toString())));
            	else if (i<dataColumnStart)
            		stmt.setString(i+1,obj.toString());
            	else if (_dbType.equals("access"))
            		stmt.setString(i+1,obj.toString());
            	else
            		stmt.setLong(i+1,Long.parseLong(obj.toString()));
            }
            stmt.execute();
        } catch (Exception e) {
        	e.printStackTrace();
        	throw new IOException(e.getMessage());
        }
    }
    
    private PreparedStatement getPreparedStatementForEntity(String entityType, List headers,int dataColumnStart) throws Exception {
    	if (_con==null) {
    		Class.forName(_jdbcDriver);
    		if(_jdbcUser!=null) 
    			_con = DriverManager.getConnection(_jdbcURL,_jdbcUser,_jdbcPassword);
    		else
    			_con = DriverManager.getConnection(_jdbcURL);
    		_stmt = _con.createStatement();
    		_tables = getTableList();
    	}
    	
    	PreparedStatement stmt = (PreparedStatement)_statements.get(entityType);
    	if (stmt==null) {
    		// Table names are limited to 30 characters including the prefix and separator
    		String tableName = _tablePrefix+"_"+adjustLength(entityType.replaceAll("\\.","_"),30-_tablePrefix.length()-1);
    		if (!_tables.contains(tableName)) {
    			String createTableStatement = null;
    			try {
    				createTableStatement = _buildCreateTableSQL(tableName,headers,dataColumnStart);
    				_stmt.executeUpdate(createTableStatement);
    			} catch (SQLException e) {
    				Log.warn.msg(LOG_TAG,"Exception while creating table. Assume table exists. Create table statement = ",createTableStatement);
    			}
    			// The name is recorded even after a failed CREATE, which is only logged and taken
    			// to mean that the table exists, so the create is not retried.
    			_tables.add(tableName);
    		}
    		// The INSERT names no columns, so it depends on the table's column order matching the
    		// headers.
    		stmt = _con.prepareStatement(_buildPreparedStatementSQL(tableName,headers));
        	_statements.put(entityType,stmt);
    	}
    	return stmt;
    }
    
    private String _buildPreparedStatementSQL(String tableName, List headers) {
    	StringBuffer sb = new StringBuffer("INSERT INTO ");
    	sb.append(tableName);
    	sb.append(" values (");
    	Iterator it = headers.iterator();
    	while (it.hasNext()) {
    		it.next();
    		sb.append("?");
    		if (it.hasNext())
    			sb.append(",");
    	}
    	sb.append(")");
    	return sb.toString();
    }
 
    private String _buildCreateTableSQL(String tableName,List headers, int dataColumnStart) {
    	StringBuffer sb = new StringBuffer("CREATE TABLE ");
    	sb.append(tableName);
    	sb.append("(\n");
    	Iterator it = headers.iterator();
    	for (int i=0;it.hasNext();i++) {
    		Object obj = it.next();
    		String fieldName = obj.toString();
    		fieldName=fieldName.replaceAll("\\.","_");
    		if (fieldName.length() > 30)
    			fieldName = adjustLength(fieldName,30);
    		
    		sb.append(fieldName);
    		// Key columns before dataColumnStart are text, except column 0, which holds the time:
    		// TIMESTAMP when converting and otherwise the database's wide integer type. Metric
    		// columns get that same integer type. When dataColumnStart is 0, column 0 is typed as
    		// a metric.
    		if (i<dataColumnStart) {
    			if (i==0) {
    				if(convertTimeFormat())
    					sb.append(" TIMESTAMP");
    				else if (_dbType.equals("oracle"))
    					sb.append(" NUMERIC(38)");
    				else if (_dbType.equals("access"))
    					sb.append(" NUMBER");
    				else
    					sb.append(" BIGINT");
    			}
    			else if (_dbType.equals("access"))
    				sb.append(" TEXT(255)");
    			else
    				sb.append(" VARCHAR(255)");
    		} else if (_dbType.equals("oracle"))
    			sb.append(" NUMERIC(38)");
    		else if (_dbType.equals("access"))
    			sb.append(" NUMBER");
			else
				sb.append(" BIGINT");

    		if (it.hasNext())
    			sb.append(", ");
    	}
    	sb.append(")");
    	return sb.toString();
    }
    
    private HashSet getTableList() throws SQLException {
    	HashSet tables = new HashSet();
    	DatabaseMetaData dmd = _con.getMetaData();
    	// Null catalog, schema and types, with the pattern "%", list every table the connection
    	// can see.
    	ResultSet rs = dmd.getTables(null,null,"%",null);
    	try {
    		while (rs.next()) {
    			tables.add(rs.getString(TABLE_NAME_COL));
    		}
    	} finally {
    		rs.close();
    	}
    	return tables;
    }
    
	public void flush() throws IOException {
	}
	
    /**
     * The cached prepared statements, the plain statement and the connection are closed; the
     * cache is emptied so a later write reconnects and prepares them again. The first
     * SQLException stops the loop.
     */
    public void close() throws IOException {
    	try {
    		Iterator it = _statements.values().iterator();
    		while (it.hasNext()) {
    			PreparedStatement stmt = (PreparedStatement)it.next();
    			stmt.close();
    		}
    		_statements.clear();
    		if (_stmt!=null) {
    			_stmt.close();
    			_stmt = null;
    		}
    		if (_con!=null) {
    			_con.close();
    			_con = null;
    		}
    	} catch (SQLException e) {
    		throw new IOException(e.getMessage());
    	}
    }


	public void setAppend(boolean append) {
	}


	/**
	 * Affects only table names built for entity types that have not been prepared yet.
	 */
	public void setPrefix(String prefix) {
		_tablePrefix = prefix;
	}
	public void flush(String entityType) throws IOException {
		
	}
	
	// Keeps the trailing "_"-separated parts that fit into max characters
	private String adjustLength(String name,int max) {
		// Example: "host_disk_usage_percent" with max 13 keeps "usage_percent"; adding "disk"
		// would make 18 characters, and the loop stops at the first part that doesn't fit. A last
		// part longer than max keeps only its final max characters, e.g. "averylongmetricname"
		// with max 10 gives "metricname".
		String[] parts = name.split("_");
		StringBuffer result = new StringBuffer(parts[parts.length-1]);
		for (int i=parts.length-2; i>=0 && result.length()+parts[i].length()+1<=max;i--) {
			result.insert(0,"_");
			result.insert(0,parts[i]);
		}
		if (result.length()>max) {
			result.delete(0,result.length()-max);
		}
		return result.toString();
	}

}
