/*
 * Holds one content table's column definitions and display settings. At construction it sorts the
 * columns into derived lists: columns with an abstract type, with a property, with an entity, and
 * with a context key. The property lists run in parallel, and _propertyIndex gives each property
 * column's position in _columns. The derived lists are built only in the constructor; no setter
 * rebuilds them, so later changes to the column list returned by getColumns are not reflected in
 * them. clone gives the copy its own lists and context map, but the column objects themselves stay
 * shared.
 */
package com.renvolin.uiprovider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContentTableDef extends ContentViewElementDef implements Cloneable {

  protected List _columns;

  protected String _queryName;

  protected String _contextKey;

  protected int _maxRows;

  /**
   * Created only when at least one column has an abstract type, so it stays null otherwise.
   */
  protected List _abstractTypeColumns;
  
  /**
   * Unlike the other derived lists, this one is created up front, so getKeyColumns returns an
   * empty list rather than null when no column has a context key.
   */
  protected List _keyColumns = new ArrayList ();

  /**
   * _propertyColumns, _propertyList and _propertyDefaultValues are created together and appended
   * together, so entry k of each describes the same column; all three are null when no column has
   * a property.
   */
  protected List _propertyColumns;

  protected List _propertyList;

  protected List _propertyDefaultValues;

  /**
   * _entityColumns and _entityList are parallel and stay null when no column has an entity.
   */
  protected List _entityColumns;

  protected List _entityList;

  /**
   * Positions in _columns of the property columns, in order; for columns [A with property, B
   * without, C with property] this is {0, 2}.
   */
  protected int[] _propertyIndex;

  //Table style defaults to 0.
  protected int _tableStyle = 0;

  //Height in pixels; 0 means no explicit height.
  protected int _height;

  protected int _selectionType;

 // Indicates whether this table's columns are auto resizable
  protected boolean _columnAutoResize;
  
  protected String _name;
  
  protected String _noDataMessage;
  
  protected String _noDataMessage2;
  
  protected Map _tableContext;
  
  protected List _calculations;
  
  protected String _id;
  
  protected String _tableViewType;
  
  
  /**
   * Builds the table definition and sorts its columns into abstract type,
   * property, entity and context key columns.
   *
   * @param height height in pixels. 0 indicates no explicit height
   */
  public ContentTableDef (List columns, String queryName, String contextKey,
                          int maxRows, int height, int selectionType, 
                          boolean columnAutoResize, String noDataMessage, 
                          String noDataMessage2, Map tableContext)
  {
    _columns = columns;
    _queryName = queryName;
    _contextKey = contextKey;
    _maxRows = maxRows;
    _height = height;
    _selectionType = selectionType;
    _columnAutoResize = columnAutoResize;
    _noDataMessage = noDataMessage;
    _noDataMessage2 = noDataMessage2;
    _tableContext = tableContext;
    
    // Positions are gathered in a list first because the number of property columns is known only
    // after the loop.
    List propertyIndexList = new ArrayList ();
    int i = 0;
    // i counts every column, not only property columns, so the stored positions index into
    // _columns.
    for (Iterator iterI = columns.iterator (); iterI.hasNext (); i++) {
      ContentColumnDef columnDef = (ContentColumnDef) iterI.next ();
      // The checks are independent ifs, so one column can land in several derived lists.
      if (columnDef.hasAbstractType ()) {
        if (_abstractTypeColumns == null) {
          _abstractTypeColumns = new ArrayList ();
        }
        _abstractTypeColumns.add (columnDef);
      }
      if (columnDef.hasProperty ()) {
        if (_propertyColumns == null) {
          _propertyColumns = new ArrayList ();
          _propertyList = new ArrayList ();
          _propertyDefaultValues = new ArrayList ();
        }
        propertyIndexList.add (new Integer (i));
        _propertyColumns.add (columnDef);
        _propertyList.add (columnDef.getProperty ());
        _propertyDefaultValues.add (columnDef.getEmptyResultValue ());
      }
      if (columnDef.hasEntity ()) {
        if (_entityColumns == null) {
          _entityColumns = new ArrayList ();
          _entityList = new ArrayList ();
        }
        _entityColumns.add (columnDef);
        _entityList.add (columnDef.getEntity ());
      }
      // Any column with a non-null context key is added, whether or not it matched the checks
      // above.
      if (columnDef.getContextKey () != null)
      	_keyColumns.add (columnDef);
    }
    // With no property columns this is a zero-length array, not null.
    _propertyIndex = new int[propertyIndexList.size ()];
    {
      int i1 = 0;
      for (Iterator iterI = propertyIndexList.iterator (); iterI.hasNext ();) {
        Integer integer = (Integer) iterI.next ();
        _propertyIndex[i1] = integer.intValue ();
        i1++;
      }
    }
  }


  public Object clone ()
  {
    try {
      // super.clone copies field references, so each collection below is replaced with a new one
      // to keep the copy's lists independent; the inherited operation list and _calculations are
      // not replaced and stay shared.
      ContentTableDef clonedThis = (ContentTableDef) super.clone ();
      clonedThis._columns = _columns == null ? null : new ArrayList (_columns);
      clonedThis._abstractTypeColumns = _abstractTypeColumns == null ? null : new ArrayList (_abstractTypeColumns);
      clonedThis._entityColumns = _entityColumns == null ? null : new ArrayList (_entityColumns);
      clonedThis._entityList = _entityList == null ? null : new ArrayList (_entityList);
      clonedThis._keyColumns = 
      ( _keyColumns == null ? null : new ArrayList(_keyColumns) );
      clonedThis._propertyColumns = _propertyColumns == null ? null : new ArrayList (_propertyColumns);
      clonedThis._propertyList = _propertyList == null ? null : new ArrayList (_propertyList);
      clonedThis._propertyDefaultValues = _propertyDefaultValues == null ? null : new ArrayList (_propertyDefaultValues);
      clonedThis._propertyIndex = _propertyIndex == null ? null : _propertyIndex.clone ();
      clonedThis._tableContext = _tableContext == null ? null : new HashMap (_tableContext);
      return clonedThis;
    }
    catch (CloneNotSupportedException e) {
      // This class implements Cloneable, so Object.clone does not throw here; the catch only
      // satisfies the checked exception.
      throw new RuntimeException (e);
    }
  }


  /**
   * 
   * @return height in pixels or 0 for no explicit height
   */
  public int getHeight ()
  {
    return _height;
  }
  
  
  public void setHeight (int height)
  {
    _height = height;
  }
  
  
  /**
   *
   *Returns true if this content table's columns have auto resize enabled.
   */

  public boolean  isColumnAutoResize ()
  {
    return _columnAutoResize;
  }
  
  
  public void setColumnAutoResize (boolean columnAutoResize)
  {
    _columnAutoResize = columnAutoResize;
  }



  public int getSelectionType ()
  {
    return _selectionType;
  }


  public int getTableStyle ()
  {
    return _tableStyle;
  }


  /**
   *Used to set the table style.
   *
   *@param tableStyle  The new tableStyle value
   */
  public void setTableStyle (int tableStyle)
  {
    _tableStyle = tableStyle;
  }


  public List getColumns ()
  {
    return _columns;
  }


  public String getQueryName ()
  {
    return _queryName;
  }


  public String getContextKey ()
  {
    return _contextKey;
  }


  public int getMaxRows ()
  {
    return _maxRows;
  }


  public List getAbstractTypeColumns ()
  {
    return _abstractTypeColumns;
  }


  /**
   * Never null, unlike the other derived-list getters, which return null when no column qualifies.
   */
  public List getKeyColumns ()
  {
    return _keyColumns;
  }


  public List getEntityColumns ()
  {
    return _entityColumns;
  }

  
  public List getEntityList ()
  {
    return _entityList;
  }


  public List getPropertyColumns ()
  {
    return _propertyColumns;
  }


  public List getPropertyList ()
  {
    return _propertyList;
  }


  public List getPropertyDefaultValues ()
  {
    return _propertyDefaultValues;
  }


  public int[] getPropertyIndex ()
  {
    return _propertyIndex;
  }
  
  
  public void setName(String name) {
    this._name = name;
  }

  public String getName() {
    return _name;
  }
  
  
  /**
   * Find the column in this table definition with the given label. 
   * returns null if there is no column with the given label. 
   */
  public ContentColumnDef getColumnByLabel(String label) {
    
    // Returns the first match in column order; because label.equals is called on each column
    // label, a column whose label is null never matches.
    if (_columns != null) {
      for (Iterator it = _columns.iterator(); it.hasNext();) {
        ContentColumnDef colDef = (ContentColumnDef) it.next();
        
        if (label.equals(colDef.getLabel())) {
          return colDef;
        }
      }
    }
    
    return  null;
  }

  
  public String getNoDataMessage() {
    return _noDataMessage;
  }
  
  public void setNoDataMessage(String noDataMessage) {
    _noDataMessage = noDataMessage;
  }

  public String getNoDataMessage2() {
    return _noDataMessage2;
  }
  
  public void setNoDataMessage2(String noDataMessage2) {
    _noDataMessage2 = noDataMessage2;
  }

  
  
  public Map getTableContext() {
    return _tableContext;
  }
  
  public void setTableContext(Map tableContext) {
    _tableContext = tableContext;
  }


  public List getCalculations() {
    return _calculations;
  }
  
  public void setCalculations(List calculations) {
    _calculations = calculations;
  }
  
  public void setId(String id) {
    _id = id;
  }
  
  public String getId() {
    return _id;
  }
  
  public void setTableViewType(String tableViewType) {
    _tableViewType = tableViewType;
  }
  
  public String getTableViewType() {
    return _tableViewType;
  }
}



/*end class ContentTableDef*/
