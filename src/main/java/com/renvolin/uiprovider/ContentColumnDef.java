/*
 * Bundles every attribute of one column into fields fixed at construction; the class has no
 * setters, so a column changes only by building a new one. Nothing is validated or derived: the
 * getters return the constructor arguments unchanged, and any of them may be null.
 */
package com.renvolin.uiprovider;

import java.util.List;
import java.util.Map;

/**
 * Definition of one table column (&lt;column&gt;): where its value comes from (a data column of
 * the query rows, an abstract type, an entity property, an entity or a context key), how it is
 * shown (template, evaluator, empty value) and what selecting it opens.
 */
public class ContentColumnDef {

  private String _width;
  private String _label;
  private String _abstractType;
  private String _property;
  private String _dataColumn;
  private String _template;
  private String _entity;
  private String _emptyResultValue;
  private String _status;
  private String _formula;
  private String _contextKey;
  private CellTableEvalClassIF _evalClass;
  private List _entityKeyList;
  private String _eventKey;
  private String _sortOrder;
  private String _contentView;
  private boolean _sortWithEvalData;
  private boolean _hidden;
  private Map _columnContext;

  /**
   * Arguments are positional and the first eleven are all Strings, so swapping two of them still
   * compiles but fills the wrong fields; keep call sites in step with this order.
   */
  public ContentColumnDef(String width, String label, String abstractType, String property,
                          String dataColumn, String template, String entity, String emptyResultValue,
                          String status, String formula, String contextKey, CellTableEvalClassIF evalClass,
                          List entityKeyList, String eventKey, String sortOrder, String contentView,
                          boolean sortWithEvalData, boolean hidden, Map columnContext) {
    _width = width;
    _label = label;
    _abstractType = abstractType;
    _property = property;
    _dataColumn = dataColumn;
    _template = template;
    _entity = entity;
    _emptyResultValue = emptyResultValue;
    _status = status;
    _formula = formula;
    _contextKey = contextKey;
    _evalClass = evalClass;
    _entityKeyList = entityKeyList;
    _eventKey = eventKey;
    _sortOrder = sortOrder;
    _contentView = contentView;
    _sortWithEvalData = sortWithEvalData;
    _hidden = hidden;
    _columnContext = columnContext;
  }

  /**
   * These tests check for null only, so an empty string still counts as present.
   */
  public boolean hasAbstractType() { return _abstractType != null; }
  public boolean hasProperty() { return _property != null; }
  public boolean hasEntity() { return _entity != null; }

  public String getWidth() { return _width; }
  public String getLabel() { return _label; }
  public String getAbstractType() { return _abstractType; }
  public String getProperty() { return _property; }
  public String getDataColumn() { return _dataColumn; }
  public String getTemplate() { return _template; }
  public String getEntity() { return _entity; }
  public String getEmptyResultValue() { return _emptyResultValue; }
  public String getStatus() { return _status; }
  public String getFormula() { return _formula; }
  public String getContextKey() { return _contextKey; }
  /**
   * The evaluator cannot be replaced after construction, so one object serves this column for as
   * long as the definition lives.
   */
  public CellTableEvalClassIF getEvalClass() { return _evalClass; }
  /**
   * The entity key list and column context are the caller's own collections, not copies, so
   * editing them after construction changes this column too.
   */
  public List getEntityKeyList() { return _entityKeyList; }
  public String getEventKey() { return _eventKey; }
  public String getSortOrder() { return _sortOrder; }
  public String getContentView() { return _contentView; }
  public boolean isSortWithEvalData() { return _sortWithEvalData; }
  public boolean isHidden() { return _hidden; }
  public Map getColumnContext() { return _columnContext; }
}
