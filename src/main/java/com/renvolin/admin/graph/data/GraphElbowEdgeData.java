package com.renvolin.admin.graph.data;

import com.renvolin.admin.ViewContext;
import java.util.List;

/**
 * An edge drawn with one elbow: it leaves its source on the given side (SwingConstants side) and
 * turns towards its destination.
 */
public class GraphElbowEdgeData extends GraphEdgeData implements java.io.Serializable {

    private int elbow;

    public int getElbow() {
        return elbow;
    }

    public void setElbow(int elbow) {
        this.elbow = elbow;
    }

    public GraphElbowEdgeData(int id, int type, GraphNodeData sourceNode, GraphNodeData destNode, int elbow,
            boolean selected, int truncationRule, List operationList, ViewContext viewContext) {
        super(id, type, sourceNode, destNode, selected, truncationRule, operationList, viewContext);
        this.elbow = elbow;
    }
}
