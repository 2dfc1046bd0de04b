package com.renvolin.admin.model;

import com.renvolin.admin.client.GuiTreeModel;
import com.renvolin.admin.client.UiTreeNode;
import com.renvolin.admin.treetable.AbstractTreeTableModel;

/**
 * JPulse Tree Table Model.
 *
 * An implementation of the TreeTableModel interface.
 */
public class JPulseTreeTableModel extends AbstractTreeTableModel {
    /** the tree model implementation. */
    private GuiTreeModel treeModelImpl;

    /** Names of the columns. */
    protected String[] colNames;

    /** types of columns. */
    protected Class[]  colTypes;

    /**
     * Construct a tree table model.
     * @param root the top node of the tree table
     * @param colNames the column names of the tree table
     * @param colTypes the column types of the tree table
     */
    public JPulseTreeTableModel(final TreeTableNode root,
            final String[] colNames, final Class[] colTypes) {

        // The superclass keeps the root; structure queries go to treeModelImpl built on the same
        // root.
        super(root);
        treeModelImpl = new GuiTreeModel(root);
        this.colNames = colNames;
        this.colTypes = colTypes;
    }

    /*
     * ********* TREE MODEL INHERITED METHODS ********************************
     */

    /**
     * returns number of children below parent node.
     * @param parent parent node
     *
     * @return number of children of parent
     */
    public int getChildCount(final Object parent) {
        return treeModelImpl.getChildCount(parent);
    }

    /**
     * Number 'index' node beneath parent.
     * @param parent parent
     * @param index child to return
     *
     * @return child requested
     */
    public Object getChild(final Object parent, final int index) {
        return treeModelImpl.getChild(parent, index);
    }

    /**
     * Whether this node is a leaf.
     * @param node the node to test
     *
     * @return true if leaf node
     */
    public boolean isLeaf(final Object node) {
        // Every node must be a UiTreeNode.
        UiTreeNode treeNode = (UiTreeNode) node;

        return treeNode.isLeaf();
    }

    /*
     * ********** TABLE MODEL INHERITED METHODS ***********************************
     */

    /** Return the number of columns in this model. */
    public int getColumnCount() {
        // The column count comes from colNames alone, so colTypes must be at least as long.
        return colNames.length;
    }

    /**
     * The name of the given column.
     * @param column Index of columnn
     * @return Column name
     */
    public String getColumnName(final int column) {
        return colNames[column];
    }

    /**
     * The class of the given column.
     * @param column Index of columnn
     * @return Column class
     */
    public Class getColumnClass(final int column) {
        // JPulseTreeTable picks renderers and editors by this class: TreeTableModel for the tree
        // column, ProcessData for data columns.
        return colTypes[column];
    }

    /**
     * The value at the specified cell.
     * @param node  Node whose value is to be queried
     * @param column       Column index
     */
    public Object getValueAt(final Object node, final int column) {
        // Every node must be a TreeTableNode. Cell values come from its row data by column index.
        TreeTableNode treeNode = (TreeTableNode) node;
        TreeTableRowData rowData = treeNode.getRowData();

        return rowData.getValueAt(column);
    }
}
