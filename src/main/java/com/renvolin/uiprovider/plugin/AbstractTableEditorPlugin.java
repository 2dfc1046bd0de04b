package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.parser.expression.ExpressionParser;
import com.renvolin.ui.v1.ColumnDefType;
import com.renvolin.ui.v1.CustomTableDefType;
import com.renvolin.ui.v1.UIKeyListType;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.io.StringReader;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;

/**
 * Base of the dashboard editors of one custom table: the table (the component named by the
 * "componentId" parameter in the edited view) and the title of its cell, with the checks its
 * pages share. Errors go to the "errorMsgLabel" control.
 */
public abstract class AbstractTableEditorPlugin extends AbstractViewEditorPlugin {

  protected static final String ERROR_MSG_LABEL = "errorMsgLabel";

  protected CustomTableDefType _table;
  protected String _title;

  public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
    super.init(contentView, contentViewDef, userID, pluginParams);
    _table = (CustomTableDefType) getSelectedComponent((String) getParameters().get(COMPONENT_ID));
    if (_table == null) {
      throw new IllegalStateException("No table " + getParameters().get(COMPONENT_ID) + " in the edited view");
    }
    XmlCursor cursor = _table.newCursor();
    if (cursor.toParent()) {
      _title = XmlBeansUtil.getChildValue(cursor.getObject(), "label");
    }
    cursor.dispose();
  }

  public String getTitle() {
    return _title;
  }

  public void setTitle(String title) {
    _title = title;
  }

  /**
   * The "entityTypeID" parameter, else the type of the table's first entity selection; null
   * when neither is set.
   */
  protected String getEntityType() {
    String entityType = (String) getParameters().get("entityTypeID");
    if (entityType == null && _table.getEntitySelections() != null) {
      EntitySelectionType[] selections = _table.getEntitySelections().getEntitySelectionArray();
      if (selections.length > 0) {
        entityType = selections[0].getEntityType();
      }
    }
    return entityType;
  }

  /**
   * The table needs at least one aggregation key.
   */
  protected boolean validateAggregationKeys() {
    UIKeyListType keys = _table.getAggregationKeys();
    if (keys == null || keys.getKeyArray().length == 0) {
      setError("CODE.AbstractTableEditorPlugin.NoAggregationKey");
      return false;
    }
    return true;
  }

  /**
   * The table needs at least one column, and every formula column must parse.
   */
  protected boolean validateColumns() {
    ColumnDefType[] columns = _table.getColumnArray();
    if (columns.length == 0) {
      setError("CODE.AbstractTableEditorPlugin.NoColumn");
      return false;
    }
    for (int i = 0; i < columns.length; i++) {
      if (columns[i].getFormula() != null && !checkFormula(columns[i].getFormula())) {
        setError("CODE.AddTableColumnPlugin.InvalidFormula");
        return false;
      }
    }
    return true;
  }

  /**
   * True when the formula is not empty and parses as an expression.
   */
  protected boolean checkFormula(String formula) {
    if (formula == null || formula.trim().length() == 0) {
      return false;
    }
    try {
      new ExpressionParser(new StringReader(formula)).Start();
      return true;
    } catch (Exception e) {
      return false;
    } catch (Error e) {
      // the token manager reports a bad character as an Error
      return false;
    }
  }

  private void setError(String key) {
    if (getContentView().hasControl(ERROR_MSG_LABEL)) {
      Attribute control = getContentView().getControl(ERROR_MSG_LABEL);
      control.setErrorMessage(BaseFormPlugin.getString(key));
    }
  }
}
