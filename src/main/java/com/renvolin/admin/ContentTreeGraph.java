package com.renvolin.admin;

import com.renvolin.admin.treegraph.data.TreeGraphDataModel;

/**
 * Cell element for a tree graph: the nodes (from the root down) and edges the tree graph view
 * draws, besides the view context and operations of every element.
 */
public class ContentTreeGraph extends ContentViewElement implements java.io.Serializable {

    private TreeGraphDataModel dataModel;

    public ContentTreeGraph(TreeGraphDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public TreeGraphDataModel getDataModel() {
        return dataModel;
    }
}
