/*
 * Query definition that holds an array of context queries and a main query. Its context keys,
 * abstract types, column descriptor and column names are all read from the main query, and it
 * keeps only its static keys itself.
 */
package com.renvolin.uiprovider;

import com.renvolin.dataprovider.ColumnDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConjunctiveQueryDef extends AbstractQueryDef {
  private AbstractQueryDef[] _contextQueries;
  private AbstractQueryDef _mainQuery;
  private List _staticKeys;

  public ConjunctiveQueryDef(String name) {
    super(name);
  }

  public Object clone() {
    ConjunctiveQueryDef clonedThis = (ConjunctiveQueryDef)super.clone();

    // A null list stays null. Otherwise the clone gets its own list, so adding keys to one does
    // not change the other.
    clonedThis._staticKeys = _staticKeys == null ? null : new ArrayList(_staticKeys);
    return clonedThis;
  }

  public AbstractQueryDef[] getContextQueries() {
    return _contextQueries;
  }

  public void setContextQueries(AbstractQueryDef[] contextQueries) {
    _contextQueries = contextQueries;
  }

  public AbstractQueryDef getMainQuery() {
    return _mainQuery;
  }

  public void setMainQuery(AbstractQueryDef mainQuery) {
    _mainQuery = mainQuery;
  }

  /**
   * The main query must be set first; before setMainQuery this and the other delegating getters
   * throw NullPointerException.
   */
  public Map getContextKeys() {
    return _mainQuery.getContextKeys();
  }

  /**
   * These values come from the main query, so this setter and the adders below do nothing and
   * their arguments are dropped.
   */
  public void setContextKeys(Map contextKeys) {
    ;
  }

  public void addAbstractType(String abstractType) {
    ;
  }

  public List getAbstractTypes() {
    return _mainQuery.getAbstractTypes();
  }

  public ColumnDescriptor getColumnDescriptor() {
    return _mainQuery.getColumnDescriptor();
  }

  public void addColumnName(String columnName) {
    ;
  }

  public List getColumnNames() {
    return _mainQuery.getColumnNames();
  }

  public void setStaticKeys(List staticKeys) {
    _staticKeys = staticKeys;
  }

  public List getStaticKeys() {
    return _staticKeys;
  }
}
