/*
 * Builds small trees of GraphTreeTableNodes, as the server does for a graph tree table, and checks
 * how GraphTreeTableModel and GraphTreeTable present them. Each row holds a name cell and an
 * interval bar cell. The tests cover child navigation, cell values, the row count of a table and
 * which column is editable.
 */
package com.renvolin.admin.graphtreetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.treetable.TreeTableModel;

import org.junit.Test;

/**
 * The rows the server builds for a graph tree table (ContentGraphTreeTableProcessor: a tree of
 * GraphTreeTableNodes, each with a name cell and an interval bar) as the console's table model
 * shows them.
 */
public class GraphTreeTableModelTest {

    /**
     * Builds one row: column 0 is a name cell with an icon, and column 1 is an interval bar from
     * begin to end under the same name.
     */
    private static GraphTreeTableNode row(String name, int begin, int end) {
        GraphTreeTableRowData rowData = new GraphTreeTableRowData();
        GraphTreeTableNodeData nodeData = new GraphTreeTableNodeData(name);
        nodeData.setIconName("B-logic_N.gif");
        rowData.addCellData(nodeData);
        rowData.addCellData(new GraphTreeTableCellIntervalData(name, name, begin, end));
        GraphTreeTableNode node = new GraphTreeTableNode();
        node.setRowData(rowData);
        return node;
    }

    @Test
    public void modelShowsTreeAndBarColumns() {
        GraphTreeTableNode root = row("order", 0, 80);
        GraphTreeTableNode validate = row("validate", 0, 30);
        GraphTreeTableNode store = row("store", 30, 80);
        root.add(validate);
        root.add(store);
        // The TreeTableModel class given for column 0 marks it as the tree column; column 1 holds
        // the bar data.
        GraphTreeTableModel model = new GraphTreeTableModel(root, new String[] { "Name", "Time" },
                new Class[] { TreeTableModel.class, GraphTreeTableCellData.class });

        assertEquals(2, model.getChildCount(root));
        assertEquals(store, model.getChild(root, 1));
        assertEquals(1, model.getIndexOfChild(root, store));
        assertTrue(model.isLeaf(validate));
        // The tree column's value is the node data, and its string form is the row's name.
        assertEquals("store", model.getValueAt(store, 0).toString());
        GraphTreeTableCellIntervalData bar = (GraphTreeTableCellIntervalData) model.getValueAt(store, 1);
        // The ints given to the interval come back as floats, compared with zero tolerance.
        assertEquals(30f, bar.getBegin(), 0f);
        assertEquals(80f, bar.getEnd(), 0f);
        // The row reports the icon set on its name cell as its tree cell icon.
        assertEquals("B-logic_N.gif", store.getRowData().getTreeCellIcon());
        assertEquals("store", store.toString());
    }

    @Test
    public void tableShowsARunWithASingleStep() {
        GraphTreeTableNode root = row("order", 0, 80);
        root.add(row("validate", 0, 80));
        GraphTreeTableModel model = new GraphTreeTableModel(root, new String[] { "Name", "Time" },
                new Class[] { TreeTableModel.class, GraphTreeTableCellData.class });

        GraphTreeTable table = new GraphTreeTable(model);

        // A root with a single child yields exactly one table row.
        assertEquals(1, table.getRowCount());
    }

    @Test
    public void onlyTheTreeColumnIsEditable() {
        GraphTreeTableNode root = row("order", 0, 80);
        GraphTreeTableModel model = new GraphTreeTableModel(root, new String[] { "Name", "Time" },
                new Class[] { TreeTableModel.class, GraphTreeTableCellData.class });
        // The tree column must stay editable; the bar column is read-only.
        assertTrue(model.isCellEditable(root, 0));
        assertTrue(!model.isCellEditable(root, 1));
    }
}
