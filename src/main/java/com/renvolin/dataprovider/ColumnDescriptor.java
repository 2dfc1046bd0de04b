package com.renvolin.dataprovider;

import com.renvolin.model.meta.MetaClass;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class encapsulates object-to-column mapping for 
 * {@link com.renvolin.dataprovider.ChartQueryRequest ChartQueryRequest},
 * {@link com.renvolin.dataprovider.ChartQueryRequestData ChartQueryRequestData} and
 * {@link com.renvolin.dataprovider.DataProvider DataProvider}.
 * It allows to set the meta classes that should appear as 
 * a first (and single) column in the result set 
 * as well as meta classes that will be grouped into a single column.
 * 
 * <p>Example: Initialize descriptor with two single and one group column:</p>
 * <code>
 * <pre>
 *  MetaClass a = xx;  // columnA has one associated meta class	
 *  MetaClass a1 = xx; // columnB has two associated meta classes
 *  MetaClass a2 = xx; // these classes are grouped in one column 
 *  MetaClass c = xx;  // columnC 
 * 
 *  ColumnDescriptor desc = new ColumnDescriptor();
 * 
 *  desc.setMetaClasses(new MetaClass[] {a,c});
 *  desc.setMetaClasses(new MetaClass[] {a1,a2},"columnB");
 * </pre>
 * </code>
 *
 * @see {@link com.renvolin.dataprovider.ChartQueryRequest ChartQueryRequest}
 * @see {@link com.renvolin.dataprovider.ChartQueryRequestData ChartQueryRequestData}
 */

public class ColumnDescriptor {
  private static final String LOG_TAG = "ColumnDescriptor";
  /**
   * Read once when the class loads, so changing the property afterwards does not turn tracing on
   * or off.
   */
  private static final boolean _trace = PropertyFile.getBoolean("ColumnDescriptor.Trace", false);


  /**
   * Passed to toArray so the result has the runtime type String[]; an Object[] would fail the
   * casts below.
   */
  private static final String[]    DUMMY_STRING_ARRAY = new String[0];
  private static final MetaClass[] DUMMY_METACLASS_ARRAY = new MetaClass[0];

  /**
   * Column names in the order they were added; getColumnNames relies on this order, and these are
   * the same names as the keys of _colToMetas.
   */
  private ArrayList _columnNames = new ArrayList();  
  private HashMap _colToMetas = new HashMap();
  /**
   * Maps each MetaClass to a list of column names, because the grouped setMetaClasses may put one
   * MetaClass into several columns.
   */
  private HashMap _metaToCol = new HashMap();
  /**
   * May also hold names that are not columns, since setAggregationMethod does not check the name.
   */
  private HashMap _colToAggMethod = new HashMap();
  
  private HashMap _suppressEmptyColumnMap = new HashMap();

  // ========================================================================= 
  
  /**
   * This puts out one column per meta class. This is equivalent to setMetaClasses(meta[])
   * @param metas collection of MetaClasses where every MetaClass must be unique  
   */
  public void setMetaClasses(Collection metas) {
      // A null collection fails here with a NullPointerException before any state changes.
      checkCollection(metas);
        
      MetaClass[] array = (MetaClass[]) metas.toArray(DUMMY_METACLASS_ARRAY);
      setMetaClasses(array);
  }
  
  /**
   * This puts out one column per attribute in the argument list.
   * Every MetaClass in the list must be unique.
   * 
   * @param metas is an array of MetaClasses, every MetaClass must be unique. 
   *        The name of every MetaClass is the name of the corresponding column.
   */
  public void setMetaClasses(MetaClass[] metas) {
      // Every name and MetaClass is checked before anything is stored, so a rejected call leaves
      // the descriptor unchanged.
      checkArray(metas);
            
      // check names
      for(int k=0; k < metas.length; k++) {
          String colName = metas[k].getName();
          checkName(colName);
          if( _colToMetas.containsKey(colName) ) {
              throw new IllegalArgumentException("Column name already set: " + colName);
          }
          if( _metaToCol.containsKey(metas[k]) ) {
              throw new IllegalArgumentException("MetaClass already set: " + colName);
          }
      }
      
      
      // Each MetaClass gets its own one-element array, keyed by the MetaClass name.
      for(int k=0; k < metas.length; k++) {
          String colName = metas[k].getName();
          if( _trace ) Debug.info.msg(LOG_TAG, "columnName", colName, " metas 1");
                     
          MetaClass[] single = new MetaClass[1];
          single[0] = metas[k];
          _colToMetas.put(colName, single);
          _columnNames.add(colName);
          _colToAggMethod.put(colName, metas[k].getAggregationMethod());
          addColumnToMeta(metas[k], colName);
      }
  }
  
  
  /**
   * This puts out one column for all meta classes. 
   * All MetaClases must have the same aggregation method.
   * 
   * @param metas is an collection of MetaClasses. 
   * @param columnName is the name of the output column.
   */
  public void setMetaClasses(Collection metas, String columnName) {
      checkCollection(metas);
      checkName(columnName);
      
      MetaClass[] array = (MetaClass[]) metas.toArray(DUMMY_METACLASS_ARRAY);
      setMetaClasses(array, columnName);
  }
  
  /**
   * This puts out one column for all meta classes. 
   * All MetaClases must have the same aggregation method.
   * 
   * @param metas is an array of MetaClasses. 
   * @param columnName is the name of the output column.
   */
  public void setMetaClasses(MetaClass[] metas, String columnName) {
      checkArray(metas);
      checkName(columnName);
      
      // check column name
      if( _colToMetas.containsKey(columnName) ) {
          throw new IllegalArgumentException("Column name already set: " + columnName);
      }
      
      // check AggregationMethod
      String aggMethod = metas[0].getAggregationMethod();
      // The check runs only when the first MetaClass has a method; if the first one is null, the
      // group is accepted whatever the others hold.
      if( aggMethod != null ) {
          for(int k=0; k < metas.length; k++) {
              String currAggMethod = metas[k].getAggregationMethod();
              if( ! aggMethod.equals(currAggMethod) ) {
                  throw new IllegalArgumentException("bad aggregation method for " + metas[k].getName() 
                      + " expected " + aggMethod + " found " + currAggMethod);
              }
          }
      }

      if( _trace ) Debug.info.msg(LOG_TAG, "columnName ", columnName, " metas ", metas.length);
      for(int k=0; k < metas.length; k++) {
          addColumnToMeta(metas[k], columnName);
      }
      
      // Stores the caller's array itself, so later changes to that array show up in
      // getMetasForColumn.
      _colToMetas.put(columnName, metas); 
      _columnNames.add(columnName);
      _colToAggMethod.put(columnName, metas[0].getAggregationMethod());
  }
  
  // ========================================================================= 
  
  /**
   * Set aggregation method for a column. 
   * 
   * @param colName The column for which the aggregation method is set.
   * @param aggregationMethod The aggregation method used for this column.
   */
  public void setAggregationMethod(String colName, String aggregationMethod) {
      if( _trace ) Debug.info.msg(LOG_TAG, "setAggregationMethod: ", colName, " ", aggregationMethod);
      // Replaces the method taken from the MetaClasses when the column was set.
      _colToAggMethod.put(colName, aggregationMethod);
  }
  
  /**
   * Get aggregation method for a column.
   * 
   * @param colName The column whose aggregation method to query.
   * @return the aggregation method for a column. 
   *         Returns <code>null</code> if no aggregation method was set.
   */
  public String getAggregationMethod(String colName) {
      String aggMethod = (String) _colToAggMethod.get(colName);
      if( aggMethod != null && _trace) 
        Debug.info.msg(LOG_TAG, "getAggregationMethod: ", colName, " ", aggMethod);
      
      return aggMethod;
  }
  
  // ========================================================================= 
  
  /**
   * Returns an unordered collection of the MetaClasses. 
   * A call <code>ColumnDescriptor.getMetaClasses().contains(aMetaClass)</code> is possible.
   */
  public Collection getMetaClasses() {
      // Returns the live key set of the map rather than a copy, so later setMetaClasses calls show
      // up in it.
      return _metaToCol.keySet();
  }
  
  /**
   * Returns the MetaClasses that are mapped to more than one column.
   */
  public Collection getMultiColumnMetas() {
      // The list is made only when needed; with no shared MetaClass the shared immutable empty
      // list is returned.
      ArrayList multiMetas = null;
      
      Iterator iter = _metaToCol.entrySet().iterator();
      while( iter.hasNext() ) {
          Map.Entry entry = (Map.Entry) iter.next();
          MetaClass mc = (MetaClass) entry.getKey();
          ArrayList colNames = (ArrayList) entry.getValue();
          
          if( colNames.size() > 1 ) {
              if( multiMetas == null ) multiMetas = new ArrayList();
              multiMetas.add(mc);
          }
      }
      
      if( multiMetas == null ) return Collections.EMPTY_LIST;
      
      return multiMetas;
  }
  
  // ========================================================================= 
  
  /**
   * Get the names of the columns in which data will appear.
   * Names appear in the order they were added to the ColumnDescriptor.
   * The returned array is a copy of the internal data.
   */
  public String[] getColumnNames() {
      return (String[]) _columnNames.toArray(DUMMY_STRING_ARRAY);
  }
  
  public MetaClass[] getMetasForColumn(String colName) {
      // Returns the stored array itself, or null for an unknown column.
      return (MetaClass[]) _colToMetas.get(colName);
  }
  
  public String[] getColumnsForMetaClass(MetaClass mc) {
      ArrayList columnList = (ArrayList) _metaToCol.get(mc);
      // An unknown MetaClass gives an empty array, never null.
      if( columnList == null ) return DUMMY_STRING_ARRAY;
      
      return (String[]) columnList.toArray(DUMMY_STRING_ARRAY);
  }

  // ========================================================================= 
  
  /**
   * Get number of columns used in object.
   * @return number of columns. This method never returns a number less than 0.
   */
  public int size() {
      // Counts the column names set; at least one MetaClass goes with each name.
      return _colToMetas.size();
  }
  
  // ------------------------------------------------------------------------- 
  
  private void addColumnToMeta(MetaClass mc, String colName) {
      ArrayList columnList = (ArrayList) _metaToCol.get(mc);
      if( columnList == null ) {
          columnList = new ArrayList();
          _metaToCol.put(mc, columnList);
      }
      columnList.add(colName);
  }
  
  // ------------------------------------------------------------------------- 
  
  private void checkCollection(Collection c) {
      // A null argument gives a NullPointerException rather than this message.
      if( c.size() == 0 )
          throw new IllegalArgumentException("empty MetaClass Collection");
  }
  
  private void checkArray(MetaClass[] array) {
      if( array.length == 0 )
          throw new IllegalArgumentException("empty MetaClass array");
  }
  
  private void checkName(String name) {
      if( name.length() == 0 )
          throw new IllegalArgumentException("empty column name");
  }

    public boolean isSuppressEmpty(String columnName) {
        
        // A column that was never set counts as not suppressed.
        Boolean b = (Boolean) _suppressEmptyColumnMap.get(columnName);
        if( b == null ) return false;
        
        return b.booleanValue();
    }

    public void setSuppressEmpty(String columnName, boolean suppressEmpty) {
        _suppressEmptyColumnMap.put(columnName,new Boolean(suppressEmpty));
    }
}
