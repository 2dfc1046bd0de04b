/*
 * Presents a tree table model as a flat table whose rows are the JTree's currently visible rows.
 * Each table row is mapped to its tree node through the tree's path for that row, and each column
 * call is passed to the model with that node. Expanding or collapsing the tree reloads the whole
 * table.
 */
package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.treetable.TreeTableModel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

/**
 * Shows a tree table model as a table: one row per visible tree row (following expansion and
 * collapse of the tree), the columns of the model.
 */
public class GraphTreeTableModelAdapter extends javax.swing.table.AbstractTableModel {

    protected JTree tree;
    protected TreeTableModel treeTableModel;

    public GraphTreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree) {
        this.tree = tree;
        this.treeTableModel = treeTableModel;
        // Both expansion and collapse change which nodes sit at which row numbers, so every cell
        // is invalidated instead of only the rows that changed.
        tree.addTreeExpansionListener(new TreeExpansionListener() {
            public void treeExpanded(TreeExpansionEvent event) {
                fireLater();
            }

            public void treeCollapsed(TreeExpansionEvent event) {
                fireLater();
            }
        });
    }

    private void fireLater() {
        // The reload is queued on the event thread, so it runs after the tree has finished
        // handling the current expansion event.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fireTableDataChanged();
            }
        });
    }

    public int getColumnCount() {
        return treeTableModel.getColumnCount();
    }

    public String getColumnName(int column) {
        return treeTableModel.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return treeTableModel.getColumnClass(column);
    }

    public int getRowCount() {
        // The row count follows the tree's visible rows, so a collapsed subtree adds no rows.
        return tree.getRowCount();
    }

    /**
     * The tree node shown in the row.
     */
    public Object nodeForRow(int row) {
        TreePath path = tree.getPathForRow(row);
        // JTree returns no path for a row outside 0..getRowCount()-1, so this yields null and
        // getValueAt then returns null.
        return path == null ? null : path.getLastPathComponent();
    }

    public Object getValueAt(int row, int column) {
        Object node = nodeForRow(row);
        return node == null ? null : treeTableModel.getValueAt(node, column);
    }

    public boolean isCellEditable(int row, int column) {
        // The node, which may be null, is passed on as it is. The model decides what null means
        // here and in setValueAt.
        return treeTableModel.isCellEditable(nodeForRow(row), column);
    }

    public void setValueAt(Object value, int row, int column) {
        treeTableModel.setValueAt(value, nodeForRow(row), column);
    }
}
