/*
 * Base for turning JDBC result-set rows into keyed result data. The constructor pairs each
 * result-set column with the JDBC type that the table descriptor gives for the same column name.
 * Subclasses then call getKey to map key columns to QueryKey buckets while they process rows. The
 * column arrays are indexed by the 1-based JDBC column number, and getKey records the first
 * positive me_id it reads in _currentMEId.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

abstract class RowGenerator {
  private static final String LOG_TAG = "RowGenerator";
  
  private static boolean _trace = PropertyFile.getBoolean("RowGenerator.Trace", false);
  
  private final String[] _rsColNames;
  
  protected final int[] _rsColTypes;

  protected RowGenerator(TableDescriptor td, ResultSet rs) throws SQLException {
    ResultSetMetaData rsmd = rs.getMetaData();
    int cols = rsmd.getColumnCount();
    // Both arrays are one larger than the column count so that slot k matches JDBC column k; slot
    // 0 stays empty and the lookup loop here skips it.
    _rsColNames = new String[cols+1];
    _rsColTypes = new int[cols+1];
    
    for (int k=1; k<=cols; k++) {
      rsmd.getColumnType(k);
      String name = rsmd.getColumnName(k);
      String typeName = rsmd.getColumnTypeName(k);

      if (_trace) {
        Debug.info.msg(LOG_TAG, "getColumnTypes: ", k, " ", name, " ", typeName);
      }

      _rsColNames[k] = name;
      // The type comes from the descriptor by a case-insensitive name match, not from the
      // result-set metadata. A name the descriptor lacks yields Integer.MIN_VALUE, which getKey
      // then logs as an unknown type.
      _rsColTypes[k] = td.getColumnJdbcType(name);
    }
  }
  
  abstract int getRows();
  abstract int getNonZeroRows();
  abstract boolean processRow(ResultSet rs, ResultData rd) throws SQLException;
  abstract long getProcessingTime();
  abstract long getQueryTime();
  
  private boolean _useAggregatedSamples;
  
  public int getSkipMERows() {
    return _skipMERows;
  }
  
  protected int _currentMEId;
  protected int _skipMERows;

  /**
   * Case-insensitive linear search starting at column 1; returns -1 when no column name matches.
   */
  protected int getResultSetCol(String colName) {
    for (int k=1; k<_rsColNames.length; k++) {
      if (_rsColNames[k].equalsIgnoreCase(colName)) {
        return k;
      }
    }
    
    return -1;
  }
  
  public final void setUseAggregatedSamples(boolean value) {
    _useAggregatedSamples = value;
  }

  public final boolean getUseAggregatedSamples() {
    return _useAggregatedSamples;
  }
  
  protected String getResultSetColName(int rsCol) {
    return _rsColNames[rsCol];
  }

  protected int getResultSetColType(int rsCol) {
    return _rsColTypes[rsCol];
  }
  
  /**
   * Returns the QueryKey bucket for the column's value, or logs and returns null when the column
   * type is not INTEGER, VARCHAR or BIGINT.
   */
  protected String getKey(ResultSet rs, int rsCol, QueryKey qk)
    throws SQLException {
    int type  = _rsColTypes[rsCol];
    String key = null;
    
    switch(type) {
    case Types.INTEGER: {
      int value = rs.getInt(rsCol);

      // Zero and negative keys are rejected. Because getInt reads SQL NULL as 0, a NULL key also
      // throws here.
      if (value>0) {
        key = qk.getBucket(value);
        
        // Only the first me_id key is kept, and only while _currentMEId holds the -1 marker.
        if (_currentMEId==-1 && _rsColNames[rsCol].equalsIgnoreCase("me_id")) {
          _currentMEId = value;
        } 
      } else {
        throw new IllegalStateException(
          new StringBuffer()
            .append("Illegal key value ")
            .append(value)
            .append(" in rs column ")
            .append(rsCol)
            .toString());
      }
      
      break;
    }
    
    case Types.VARCHAR: {
      String value = rs.getString(rsCol);

      // A null or empty string throws instead of producing a key.
      if (value!=null && value.length()!=0) {
        key = qk.getBucket(value);
      } else {
        throw new IllegalStateException(
          new StringBuffer()
            .append("Illegal key value \"")
            .append(value)
            .append("\" in rs column ")
            .append(rsCol)
            .toString());
      }
      
      break;
    }

    case Types.BIGINT: {
      long value = rs.getLong(rsCol);

      if (value>0) {
        key = qk.getBucket(value);
      } else {
        throw new IllegalStateException(
          new StringBuffer()
            .append("Illegal key value ")
            .append(value)
            .append(" in rs column ")
            .append(rsCol)
            .toString());
      }
      
      break;
    }

    default:
      Log.err.msg(LOG_TAG, "getKey: column ", rsCol, " unknown type: ", type);
      break;
    }
      
    return key;
  }
}
