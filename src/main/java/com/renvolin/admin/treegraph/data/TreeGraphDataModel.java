package com.renvolin.admin.treegraph.data;

import java.util.List;

/**
 * The data of a tree graph: the root node and the edges (TreeGraphEdgeData) between the nodes.
 */
public class TreeGraphDataModel implements java.io.Serializable {

    private TreeGraphNode root;
    private List edges;

    public TreeGraphDataModel(TreeGraphNode root, List edges) {
        this.root = root;
        this.edges = edges;
    }

    public TreeGraphNode getRoot() {
        return root;
    }

    public TreeGraphEdgeData[] getEdges() {
        if (edges == null) {
            return null;
        }
        return (TreeGraphEdgeData[]) edges.toArray(new TreeGraphEdgeData[edges.size()]);
    }

}
