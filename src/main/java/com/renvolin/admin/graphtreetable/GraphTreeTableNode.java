package com.renvolin.admin.graphtreetable;

import java.util.Map;

/**
 * A row of a graph tree table: its cells (GraphTreeTableRowData), its context map and its child
 * rows. It shows as the text of its tree cell.
 */
public class GraphTreeTableNode extends javax.swing.tree.DefaultMutableTreeNode implements java.io.Serializable {

    private GraphTreeTableRowData rowData;
    private Map context;

    public GraphTreeTableRowData getRowData() {
        return rowData;
    }

    public void setRowData(GraphTreeTableRowData rowData) {
        this.rowData = rowData;
    }

    public Map getContext() {
        return context;
    }

    public void setContext(Map context) {
        this.context = context;
    }

    public Object getValueAt(int column) {
        return rowData == null ? null : rowData.getValueAt(column);
    }

    public String toString() {
        return rowData == null ? "" : rowData.toString();
    }
}
