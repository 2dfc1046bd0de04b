package com.renvolin.admin.model;

import com.renvolin.admin.treetable.TreeTableModel;
import javax.swing.JTree;

/**
 * Shows a JPulseTreeTableModel as a table, one row per visible tree row.
 */
public class JPulseTreeTableModelAdapter extends com.renvolin.admin.graphtreetable.GraphTreeTableModelAdapter {

    public JPulseTreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree) {
        super(treeTableModel, tree);
    }
}
