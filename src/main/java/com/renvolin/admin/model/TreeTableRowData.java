package com.renvolin.admin.model;

import java.util.Vector;

/**
 * A row of a tree table: its cells by column (ProcessData); the first cell is the tree node's data.
 * The row height is -1 until set, meaning the table's default height.
 */
public class TreeTableRowData implements java.io.Serializable {

    private int rowHeight;

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    private final Vector cells;

    public TreeTableRowData(Vector cells) {
        this.cells = cells;
        this.rowHeight = -1;
    }

    public Object getNodeData() {
        return cells.isEmpty() ? null : cells.get(0);
    }

    public Object getValueAt(int column) {
        return cells.get(column);
    }

    public void setValueAt(ProcessData value, int column) {
        cells.set(column, value);
    }

    public int getColumnCount() {
        return cells.size();
    }
}
