package com.renvolin.admin.graphtreetable;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of one graph tree table row, by column: the tree cell (GraphTreeTableNodeData) first,
 * then the bar cells.
 */
public class GraphTreeTableRowData implements java.io.Serializable {

    private final List cells = new ArrayList();

    public void addCellData(Object cellData) {
        cells.add(cellData);
    }

    /**
     * The cell of the column, or null past the last cell.
     */
    public Object getValueAt(int column) {
        return column < cells.size() ? cells.get(column) : null;
    }

    public int getColumnCount() {
        return cells.size();
    }

    /**
     * The icon name of the tree cell, or null.
     */
    public String getTreeCellIcon() {
        Object first = getValueAt(0);
        return first instanceof GraphTreeTableNodeData ? ((GraphTreeTableNodeData) first).getIconName() : null;
    }

    public String toString() {
        Object first = getValueAt(0);
        return first == null ? "" : first.toString();
    }
}
