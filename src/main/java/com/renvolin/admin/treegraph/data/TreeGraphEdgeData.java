package com.renvolin.admin.treegraph.data;

import com.renvolin.admin.graph.data.GraphNodeData;

/**
 * An edge of a tree graph: a graph edge with a filled arrow head or not and a line style.
 */
public class TreeGraphEdgeData extends com.renvolin.admin.graph.data.GraphEdgeData implements java.io.Serializable {

    private boolean filled;
    private int lineStyle;

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public TreeGraphEdgeData(int id, GraphNodeData sourceNode, GraphNodeData destNode) {
        super(id, sourceNode, destNode);
    }
}
