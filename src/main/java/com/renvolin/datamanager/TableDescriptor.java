package com.renvolin.datamanager;

import com.renvolin.model.meta.MetaClass;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Describes the columns and indexes of a table and generates
 * the insert SQL statement for it.
 */
class TableDescriptor {

  /**
   * Storage type for values persisted using 2 byte ints.
   */
  public static final String STORAGE_TYPE_SHORT = "int:2";

  /**
   * Storage type for values persisted using 4 byte ints.
   */
  public static final String STORAGE_TYPE_INT = "int:4";

  /**
   * Storage type for values persisted using 8 byte ints.
   */
  public static final String STORAGE_TYPE_LONG = "int:8";

  /**
   * Storage type for values persisted using 8 byte floating point numbers.
   */
  public static final String STORAGE_TYPE_DOUBLE = "double:8";

  /**
   * Storage type for values persisted as character strings. This type is intended
   * for values whose size will be less than 255 characters. Use {@link #TYPE_LONGTEXT}
   * for longer values.
   */
  public static final String STORAGE_TYPE_STRING = "string";

  /**
   * External type for text columns; the DB type depends on the DBMS mode.
   */
  public static final String TYPE_TEXT = "TEXT";

  /**
   * External type for long text columns; the DB type depends on the DBMS mode.
   */
  public static final String TYPE_LONGTEXT = "LONG_TEXT";

  private static final String LOG_TAG = "TableDescriptor";

  /**
   * Read once at class load, before the static block below uses it.
   */
  public static final int MAX_TEXT_LEN =
    PropertyFile.getInt("TableDescriptor.MAX_TEXT_LEN", 2000);

  /**
   * A zero-length typed array lets toArray return a String[] of the right size; it can be shared
   * because it holds nothing.
   */
  private static final String[] DUMMY_STRING_ARRAY = new String[0];

  /**
   * External type for timestamp columns.
   */
  final static String TYPE_TS = "timestamp";
  /**
   * External type for mapped id columns.
   */
  final static String TYPE_ID = "mapID";

  /**
   * Name of timestamp column name.
   */
  private static final String END_TS_COL = "end_ts";

  /**
   * List of timestamp column names.
   */
  private static final String[] TS_COLUMN_NAMES = {
    END_TS_COL
  };

  private static final int TS_COLUMNS = TS_COLUMN_NAMES.length;
  
  private static final HashMap _extToDbType = new HashMap();
  
  /**
   * This map is intended to support access to a resultset
   * using JDBCTypes instead of type names.
   */
  public static final Map JDBC_TYPE_MAP = new HashMap();
  
  static {
    // This must stay after the map and MAX_TEXT_LEN declarations, or it would run on null maps.
    // Mode -1 takes the default branch, so NVARCHAR types apply until initDBMSDataType is called
    // with another mode.
    initDBMSDataType(DataManager.DBMS_UNKNOWN);
  }

  /**
   * Fills the external-to-DB type map and the JDBC type map for the given DBMS mode.
   */
  static void initDBMSDataType(int queryStyle) {
    switch (queryStyle) {
      case DataManager.DBMS_MSSQL: {
        _extToDbType.put(STORAGE_TYPE_INT, "INTEGER");
        _extToDbType.put(STORAGE_TYPE_LONG, "BIGINT");
        _extToDbType.put(STORAGE_TYPE_DOUBLE, "DOUBLE");
        _extToDbType.put(STORAGE_TYPE_STRING, "VARCHAR(255)");
        _extToDbType.put(TYPE_TEXT, "VARCHAR(255)");
        _extToDbType.put(TYPE_LONGTEXT, "VARCHAR(255)");
        _extToDbType.put(TYPE_TS, "BIGINT");
        _extToDbType.put(TYPE_ID, "INTEGER");
        break;
      }
      
      case DataManager.DBMS_ORACLE: {
        _extToDbType.put(STORAGE_TYPE_INT, "INTEGER");
        _extToDbType.put(STORAGE_TYPE_LONG, "NUMBER(38)");
        _extToDbType.put(STORAGE_TYPE_DOUBLE, "DOUBLE");
        _extToDbType.put(STORAGE_TYPE_STRING, "VARCHAR(255)");
        // The width follows MAX_TEXT_LEN; with the default of 2000 this is VARCHAR2(2000).
        _extToDbType.put(TYPE_TEXT, "VARCHAR2(" + MAX_TEXT_LEN + ")");
        _extToDbType.put(TYPE_LONGTEXT, "VARCHAR2(" + MAX_TEXT_LEN + ")");
        _extToDbType.put(TYPE_TS, "NUMBER(38)");
        _extToDbType.put(TYPE_ID, "INTEGER");
        break;
      }
      case DataManager.DBMS_DB2: {
        _extToDbType.put(STORAGE_TYPE_INT, "INTEGER");
        _extToDbType.put(STORAGE_TYPE_LONG, "BIGINT");
        _extToDbType.put(STORAGE_TYPE_DOUBLE, "DOUBLE");
        _extToDbType.put(STORAGE_TYPE_STRING, "VARCHAR(255)");
        _extToDbType.put(TYPE_TEXT, "VARCHAR(255)");
        _extToDbType.put(TYPE_LONGTEXT, "VARCHAR2(2000)");
        _extToDbType.put(TYPE_TS, "BIGINT");
        _extToDbType.put(TYPE_ID, "INTEGER");
        break;
      }
      default: {
        _extToDbType.put(STORAGE_TYPE_INT, "INTEGER");
        _extToDbType.put(STORAGE_TYPE_LONG, "BIGINT");
        _extToDbType.put(STORAGE_TYPE_DOUBLE, "DOUBLE");
        _extToDbType.put(STORAGE_TYPE_STRING, "NVARCHAR(255)");
        _extToDbType.put(TYPE_TEXT, "NVARCHAR(" + MAX_TEXT_LEN + ")");
        _extToDbType.put(TYPE_LONGTEXT, "NVARCHAR(" + MAX_TEXT_LEN + ")");
        _extToDbType.put(TYPE_TS, "BIGINT");
        _extToDbType.put(TYPE_ID, "INTEGER");
        break;
      }
    }

    /*
     * All of the TableDescriptor external types must be mapped 
     * to a JDBC type by the following statements.
     */
    JDBC_TYPE_MAP.put(_extToDbType.get(STORAGE_TYPE_INT), new Integer(Types.INTEGER));
    JDBC_TYPE_MAP.put(_extToDbType.get(STORAGE_TYPE_LONG), new Integer(Types.BIGINT));
    JDBC_TYPE_MAP.put(_extToDbType.get(STORAGE_TYPE_DOUBLE), new Integer(Types.DOUBLE));
    JDBC_TYPE_MAP.put(_extToDbType.get(STORAGE_TYPE_STRING), new Integer(Types.VARCHAR));
    JDBC_TYPE_MAP.put(_extToDbType.get(TYPE_TEXT), new Integer(Types.VARCHAR));
    JDBC_TYPE_MAP.put(_extToDbType.get(TYPE_LONGTEXT), new Integer(Types.VARCHAR));
    JDBC_TYPE_MAP.put(_extToDbType.get(TYPE_TS), new Integer(Types.BIGINT));
    JDBC_TYPE_MAP.put(_extToDbType.get(TYPE_ID), new Integer(Types.INTEGER));
  }
  
  private final String _tblPrefix;

  private final ArrayList _columnNames = new ArrayList();

  private final ArrayList _columnTypes = new ArrayList();
  
  /**
   * Holds the names of the columns to index.
   */  
  private final ArrayList _indexColumnNames = new ArrayList();

  /**
   * Holds a mapping of string to string to allow quick lookup of the
   * database column type using the column name.
   */
  private final HashMap _columnMap = new HashMap();
  
  private final boolean _aggregated;

  protected TableDescriptor(String tblPrefix) {
    this(tblPrefix, false);
  }
  
  protected TableDescriptor(String tblPrefix, boolean aggregated) {
    _tblPrefix = tblPrefix;
    _aggregated = aggregated;
  }

  public String getPrefix() {
    return _tblPrefix;
  }

  protected String getPropertyPrefix() {
    return null;
  }
  
  /**
   * Uses only the prefix, which equals also requires to match.
   */
  public int hashCode() {
    return _tblPrefix.hashCode();
  }
  
  /**
   * Compares the class, the prefix, and the column and index counts only.
   */
  public boolean equals(Object o) {
    if (o==null) {
      return false;
    }
    
    if (o.getClass()!=this.getClass()) {
      return false;
    }
    
    TableDescriptor td = (TableDescriptor) o;
    
    if (!_tblPrefix.equals(td._tblPrefix)) {
      return false;
    }
    
    if (_columnNames.size()!=td._columnNames.size()) {
      return false;
    }
    
    if (_indexColumnNames.size()!=td._indexColumnNames.size()) {
      return false;
    }
    
    return true;
  }

  /**
   * extType must be a key of _extToDbType. Otherwise this throws IllegalArgumentException and adds
   * no column.
   */
  protected void addColumn(String colName, String extType) {
    String dbType = (String) _extToDbType.get(extType);

    if (dbType==null) {
      throw new IllegalArgumentException("no DB type for: " + extType);
    } 

    addDbColumn(colName, dbType);
  }

  /**
   * The column must be added before its index. Repeated index names are not rejected.
   */
  protected void addIndex(String colName) {
    if (!_columnNames.contains(colName)) {
      throw new IllegalArgumentException("Unknown column: " + colName);
    }
	 
    _indexColumnNames.add(colName);
  }

  /**
   * The DB type is taken verbatim. If it is absent from JDBC_TYPE_MAP, getColumnJdbcType throws
   * NullPointerException when unboxing. A repeated name is appended again to the lists, while
   * _columnMap keeps the last type.
   */
  protected void addDbColumn(String colName, String dbType) {
    _columnNames.add(colName);
    _columnTypes.add(dbType);
    _columnMap.put(colName, dbType);
  }

  /**
   * The columns are added first because addIndex rejects unknown columns.
   */
  protected void addTimeStamp() {
    for (int k=0; k<TS_COLUMNS; k++) {
      addColumn(TS_COLUMN_NAMES[k], TYPE_TS);
    }
    
    addIndex(END_TS_COL);
  }
  
  int getColumnCount() {
    return _columnNames.size();
  }
  
  String[] getColumnNames() {
    return (String[]) _columnNames.toArray(DUMMY_STRING_ARRAY);
  }

  String[] getColumnTypes() {
    return (String[]) _columnTypes.toArray(DUMMY_STRING_ARRAY);  
  }

  /**
   * Case-insensitive match, where the first matching column wins. Returns Integer.MIN_VALUE when
   * no column matches.
   */
  public int getColumnJdbcType(String columnName) {
      for (int i=0; i < _columnNames.size(); i++) {
        String type = (String)_columnNames.get(i);
        if (columnName.equalsIgnoreCase(type)) {
          return ((Integer)JDBC_TYPE_MAP.get(_columnTypes.get(i))).intValue();
        }
      }
      return Integer.MIN_VALUE;
  }
  
  /**
   * Exact-case lookup, unlike getColumnJdbcType; returns null when the column is absent.
   */
  String getColumnType(String colName) {
    return (String) _columnMap.get(colName);
  }
  
  String[] getIndexNames() {
    return (String[]) _indexColumnNames.toArray(DUMMY_STRING_ARRAY);
  }
  
  
  /**
   * Returns the ResultSet column number
   * or 0 if the column is not found.
   * 
   * @param columnName
   */
  int getColumnNumber(String columnName) {
    // indexOf gives -1 when missing, so this returns 0; the first column gives 1.
    int i = _columnNames.indexOf(columnName);
    
    return i+1;
  }
  
  String getMeColumnName() {
    throw new UnsupportedOperationException("method not implemented");
  }

  String getTsColumnName() {
    throw new UnsupportedOperationException("method not implemented");
  }
  
  /**
   * Lists no column names, so parameters must be bound in the order the columns were added. For
   * three columns: "INSERT INTO t VALUES ( ?, ?, ? )".
   */
  String createInsertSQL(String tableName) {
    StringBuffer sql = new StringBuffer("INSERT INTO ")
      .append(tableName)
      .append(" VALUES ( ");
    
    for (int i=0; i<_columnNames.size(); i++) {
      if (i>0) {
        sql.append(", ");
      }
      
      sql.append('?');
    }
    
    sql.append(" )");
    
    return sql.toString();
  }
  
  Purging getPurging() {
    throw new UnsupportedOperationException("Must be called from subclass");
  }
  
  /**
   * Example: "pfx: BIGINT end_ts" for a table with only the timestamp column in default mode.
   */
  public String toString() {
    StringBuffer str = new StringBuffer(_tblPrefix);
    str.append(": ");
    
    String[] colNames = getColumnNames();
    String[] colTypes = getColumnTypes();

    for (int k=0; k<colNames.length; k++) {
      if (k>0) {
        str.append(',');
      }
      
      str.append(colTypes[k])
        .append(" ")
        .append(colNames[k]);
    }
    
    return str.toString();
  }
  
  /**
   * Returns the storage type shared by all metas. Returns null when metas is empty, or logs and
   * returns null when two storage types differ.
   */
  private static String getCommonStorageType(Collection metas) {
    String className = null;
    String storageType = null;
    
    for (Iterator it=metas.iterator(); it.hasNext();) {
      MetaClass meta = (MetaClass) it.next();
      
      String st = meta.getStorageType();

      if (storageType==null) {
        className = meta.getName();
        storageType = st;
      } else if (storageType.equals(st)==false) {
        Debug.err.msg(LOG_TAG, "Storage types don't match ",
          className, " ", storageType, " ",
          meta.getName(), " ", st);
        return null;
      }
    }
    
    return storageType;
  }

  private static class ColumnDescriptor {
    String _name;
    String _dbType;
    
    ColumnDescriptor(String name, String dbType) {
      _name = name;
      _dbType = dbType;
    }
  }

  public boolean isAggregated() {
    return _aggregated;
  }

  public TableDescriptor getAggregatedTableDescriptor() {
    throw new UnsupportedOperationException("This table does not have aggregated version");
  }
}
