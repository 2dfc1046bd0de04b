package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;

/**
 * Definition of one form control, built from the UI XML by ViewHelper. Subclasses create the
 * control sent to the client (newControl); the handler that moves the control's value between
 * the form root and the control comes from the plugin, else from getDefaultControlHandler.
 */
public abstract class ControlDef {

  private String _name;
  private String _label;
  private String _tooltip;
  private String _xpath;
  private String _defaultValue;
  private int _width;
  private int _height;
  private int _rowIndex;
  private int _columnIndex;
  private boolean _notEditable;
  private boolean _notEnabled;
  private boolean _notVisible;
  private ContentViewDef _contentViewDef;
  private ContentFormDef _contentFormDef;

  /**
   * @param cellRowIndex the row index in the form grid.
   * @param cellColIndex the column index in the form grid.
   */
  public ControlDef(int cellRowIndex, int cellColIndex) {
    _rowIndex = cellRowIndex;
    _columnIndex = cellColIndex;
  }

  /**
   * Creates the control (attribute) for a new content view.
   */
  public abstract Attribute newControl();

  /**
   * The handler used when the plugin has no nested handler class for this control: it loads the
   * value from the form root on setup and writes it back on store.
   */
  public BaseControlHandler getDefaultControlHandler() {
    return new BaseControlHandler() {};
  }

  public String getName() { return _name; }
  public void setName(String name) { _name = name; }

  public String getLabel() { return _label; }
  public void setLabel(String label) { _label = label; }

  public String getTooltip() { return _tooltip; }
  public void setTooltip(String tooltip) { _tooltip = tooltip; }

  public String getXPath() { return _xpath; }
  public void setXPath(String xpath) { _xpath = xpath; }

  public String getDefaultValue() { return _defaultValue; }
  public void setDefaultValue(String defaultValue) { _defaultValue = defaultValue; }

  public int getWidth() { return _width; }
  public void setWidth(int width) { _width = width; }

  public int getHeight() { return _height; }
  public void setHeight(int height) { _height = height; }

  public int getRowIndex() { return _rowIndex; }
  public void setRowIndex(int rowIndex) { _rowIndex = rowIndex; }

  public int getColumnIndex() { return _columnIndex; }
  public void setColumnIndex(int columnIndex) { _columnIndex = columnIndex; }

  public boolean isNotEditable() { return _notEditable; }
  public void setNotEditable(boolean notEditable) { _notEditable = notEditable; }

  public boolean isNotEnabled() { return _notEnabled; }
  public void setNotEnabled(boolean notEnabled) { _notEnabled = notEnabled; }

  public boolean isNotVisible() { return _notVisible; }
  public void setNotVisible(boolean notVisible) { _notVisible = notVisible; }

  public ContentViewDef getContentViewDef() { return _contentViewDef; }
  public void setContentViewDef(ContentViewDef contentViewDef) { _contentViewDef = contentViewDef; }

  public ContentFormDef getContentFormDef() { return _contentFormDef; }
  public void setContentFormDef(ContentFormDef contentFormDef) { _contentFormDef = contentFormDef; }
}
