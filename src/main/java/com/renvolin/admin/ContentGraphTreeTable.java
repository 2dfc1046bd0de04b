package com.renvolin.admin;

import com.renvolin.admin.graphtreetable.GraphTreeTableModel;

/**
 * Cell element of a graph tree table: the rows built by the server as a GraphTreeTableModel.
 */
public class ContentGraphTreeTable extends ContentViewElement implements java.io.Serializable {

    private GraphTreeTableModel model;

    public ContentGraphTreeTable(GraphTreeTableModel model) {
        this.model = model;
    }

    public GraphTreeTableModel getModel() {
        return model;
    }

}
