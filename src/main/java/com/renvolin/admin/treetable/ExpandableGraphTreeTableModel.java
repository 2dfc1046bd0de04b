package com.renvolin.admin.treetable;

import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.graphtreetable.GraphTreeTableNode;

/**
 * The model of an expandable tree table: a graph tree table model that also knows the metadata of
 * each column.
 */
public class ExpandableGraphTreeTableModel extends com.renvolin.admin.graphtreetable.GraphTreeTableModel {

    protected ContentTreeTableColumnMetadata[] columnMetadata;

    public ExpandableGraphTreeTableModel(ContentTreeTableColumnMetadata[] columnMetadata, GraphTreeTableNode root,
            String[] colNames, Class[] colTypes) {
        super(root, colNames, colTypes);
        this.columnMetadata = columnMetadata;
    }

    public ContentTreeTableColumnMetadata getMedataForColumn(int column) {
        return columnMetadata[column];
    }
}
