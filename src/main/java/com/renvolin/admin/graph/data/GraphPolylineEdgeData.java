/*
 * An edge routed through bend points whose coordinates are split across two parallel int arrays;
 * the constructor passes the shared edge fields to GraphEdgeData and keeps both arrays as given.
 */
package com.renvolin.admin.graph.data;

import com.renvolin.admin.ViewContext;
import java.util.List;

/**
 * An edge drawn through the given elbow points (x and y coordinates).
 */
public class GraphPolylineEdgeData extends GraphEdgeData implements java.io.Serializable {

    /**
     * Entry i of elbowsX pairs with entry i of elbowsY; nothing here checks that the arrays are
     * non-null or the same length.
     */
    private int[] elbowsX;
    private int[] elbowsY;

    public int[] getElbowsX() {
        return elbowsX;
    }

    public void setElbowsX(int[] elbowsX) {
        this.elbowsX = elbowsX;
    }

    public int[] getElbowsY() {
        return elbowsY;
    }

    public void setElbowsY(int[] elbowsY) {
        this.elbowsY = elbowsY;
    }

    public GraphPolylineEdgeData(int id, int type, GraphNodeData sourceNode, GraphNodeData destNode, boolean selected,
            int truncationRule, List operationList, ViewContext viewContext, int[] elbowsX, int[] elbowsY) {
        super(id, type, sourceNode, destNode, selected, truncationRule, operationList, viewContext);
        this.elbowsX = elbowsX;
        this.elbowsY = elbowsY;
    }
}
