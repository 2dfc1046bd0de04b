package com.renvolin.admin.graph.data;

/**
 * An edge from a parent node to one of its child nodes.
 */
public class ParentChildEdgeData extends GraphEdgeData implements java.io.Serializable {

    public ParentChildEdgeData(int id, GraphNodeData parent, GraphNodeData child) {
        super(id, parent, child);
    }
}
