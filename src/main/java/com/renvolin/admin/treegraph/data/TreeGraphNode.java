/*
 * Holds one node's data and the child nodes added to it, in the order they were added. getChilds
 * builds a new array on each call.
 */
package com.renvolin.admin.treegraph.data;

import com.renvolin.admin.graph.data.GraphNodeData;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree graph: its graph node data and its child nodes.
 */
public class TreeGraphNode implements java.io.Serializable {

    private GraphNodeData nodeData;

    public GraphNodeData getNodeData() {
        return nodeData;
    }

    private final List childs = new ArrayList();

    public TreeGraphNode(GraphNodeData nodeData) {
        this.nodeData = nodeData;
    }

    public TreeGraphNode[] getChilds() {
        return (TreeGraphNode[]) childs.toArray(new TreeGraphNode[childs.size()]);
    }

    public void addChild(TreeGraphNode child) {
        childs.add(child);
    }

    public boolean hasChildren() {
        // Also true when no child has been added but the node data reports children, so nodeData
        // must not be null here.
        return !childs.isEmpty() || nodeData.hasChildren();
    }
}
