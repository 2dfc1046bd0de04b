package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.FormColumnAttribute;
import com.renvolin.admin.FormColumnDef;
import com.renvolin.admin.FormRowDef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A form (or nested form) laid out as a grid: rows of FormRowDef, each holding FormColumnDefs
 * with the controls placed in that grid cell. A missing row or column index is a null entry.
 */
public class ContainerControlDef extends ControlDef {

  private int _rowCount = -1;
  private int _columnCount = -1;
  private ArrayList _rows;

  public ContainerControlDef(int cellRowIndex, int cellColIndex) {
    super(cellRowIndex, cellColIndex);
  }

  public int getRowCount() { return _rowCount; }
  public void setRowCount(int rowCount) { _rowCount = rowCount; }

  public int getColumnCount() { return _columnCount; }
  public void setColumnCount(int columnCount) { _columnCount = columnCount; }

  public ArrayList getRows() { return _rows; }
  public void setRows(ArrayList rows) { _rows = rows; }

  /**
   * The controls placed directly in this container, row by row and column by column.
   */
  public List getControlDefs() {
    List list = new ArrayList();
    if (_rows == null) {
      return list;
    }
    for (Iterator r = _rows.iterator(); r.hasNext();) {
      FormRowDef row = (FormRowDef) r.next();
      if (row == null || row.getColumnDefs() == null) {
        continue;
      }
      for (Iterator c = row.getColumnDefs().iterator(); c.hasNext();) {
        FormColumnDef col = (FormColumnDef) c.next();
        if (col != null && col.getControlDefs() != null) {
          list.addAll(col.getControlDefs());
        }
      }
    }
    return list;
  }

  /**
   * The container control, with the layout of each grid column. The layouts sent to the client
   * carry no control definitions (those stay on the server).
   */
  public Attribute newControl() {
    ContainerAttribute container = new ContainerAttribute(getName(), UIMetadata.getString(getLabel()),
            getWidth(), getHeight(), getRowIndex(), getColumnIndex(), isNotEditable(), isNotEnabled(),
            isNotVisible(), _rowCount, _columnCount);
    if (_rows != null) {
      for (int i = 0; i < _rows.size(); i++) {
        FormRowDef row = (FormRowDef) _rows.get(i);
        if (row == null || row.getColumnDefs() == null) {
          continue;
        }
        for (int j = 0; j < row.getColumnDefs().size(); j++) {
          FormColumnDef col = (FormColumnDef) row.getColumnDefs().get(j);
          if (col != null) {
            container.addFormColumnAttribute(new FormColumnAttribute(layoutOf(col)), row.getIndex(), col.getIndex());
          }
        }
      }
    }
    return container;
  }

  private static FormColumnDef layoutOf(FormColumnDef col) {
    FormColumnDef layout = new FormColumnDef();
    layout.setIndex(col.getIndex());
    layout.setInsets(col.getInsets());
    layout.setHorizontalInternalPadding(col.getHorizontalInternalPadding());
    layout.setVerticalInternalPadding(col.getVerticalInternalPadding());
    layout.setFontDef(col.getFontDef());
    layout.setBorderDef(col.getBorderDef());
    layout.setAnchor(col.getAnchor());
    layout.setColspan(col.getColspan());
    layout.setRowspan(col.getRowspan());
    return layout;
  }
}
