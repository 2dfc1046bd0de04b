package com.renvolin.uiprovider;

/**
 * Definition of one cell of a view: its label, place and size, and what it shows, a form or an
 * element (table, chart, ...) of the kind named by getElementType (the UI XML element name).
 */
public class ContentCellDef {

  private String _label;
  private int _index;
  private String _colspan;
  private String _rowspan;
  private int _width;
  private int _height;
  private int _gridwidth;
  private int _gridheight;
  private int _gridx;
  private int _gridy;
  private String _mode;
  private ContentFormDef _form;
  private String _elementType;
  private ContentViewElementDef _elementDef;
  private String _processorClassName;

  public ContentCellDef(String label) {
    _label = label;
  }

  public String getLabel() { return _label; }
  public void setLabel(String label) { _label = label; }

  /**
   * Position of the cell in its view, set by ContentViewDef.addCell.
   */
  public int getIndex() { return _index; }
  public void setIndex(int index) { _index = index; }

  public String getColspan() { return _colspan; }
  public void setColspan(String colspan) { _colspan = colspan; }

  public String getRowspan() { return _rowspan; }
  public void setRowspan(String rowspan) { _rowspan = rowspan; }

  public int getWidth() { return _width; }
  public void setWidth(int width) { _width = width; }

  public int getHeight() { return _height; }
  public void setHeight(int height) { _height = height; }

  public int getGridwidth() { return _gridwidth; }
  public void setGridwidth(int gridwidth) { _gridwidth = gridwidth; }

  public int getGridheight() { return _gridheight; }
  public void setGridheight(int gridheight) { _gridheight = gridheight; }

  public int getGridx() { return _gridx; }
  public void setGridx(int gridx) { _gridx = gridx; }

  public int getGridy() { return _gridy; }
  public void setGridy(int gridy) { _gridy = gridy; }

  public String getMode() { return _mode; }
  public void setMode(String mode) { _mode = mode; }

  public ContentFormDef getForm() { return _form; }
  public void setForm(ContentFormDef form) { _form = form; }

  public String getElementType() { return _elementType; }
  public ContentViewElementDef getElementDef() { return _elementDef; }

  /**
   * The element processor class the definition names for this cell; null for the one of its kind.
   */
  public String getProcessorClassName() { return _processorClassName; }
  public void setProcessorClassName(String processorClassName) { _processorClassName = processorClassName; }

  public void setElement(String elementType, ContentViewElementDef elementDef) {
    _elementType = elementType;
    _elementDef = elementDef;
  }
}
