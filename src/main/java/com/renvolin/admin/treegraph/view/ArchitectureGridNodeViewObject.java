package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.GridNodeLayout;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A node of an architecture graph: a node placed in a cell of its parent's
 * grid. Its cell index is (row, column) of that grid.
 */
public class ArchitectureGridNodeViewObject extends GraphNodeViewObject {

    public ArchitectureGridNodeViewObject(GridGraphNodeData nodeData) {
        super(nodeData);
    }

    /**
     * Returns the cell of the parent grid holding this node: x is the row,
     * y the column; null when the node is in no grid.
     */
    public Point getCellIndex() {
        if (!(getParent() instanceof GraphNodeViewObject)) {
            return null;
        }
        GridNodeLayout parentLayout = ((GraphNodeViewObject) getParent()).getNodeLayout();
        if (parentLayout == null) {
            return null;
        }
        int row = parentLayout.getRowForObject(this);
        int col = parentLayout.getColumnForObject(this);
        if (row < 0 || col < 0) {
            return null;
        }
        return new Point(row, col);
    }

    /**
     * The box of the node itself, without the selection frame
     */
    public Rectangle getObjectBounds() {
        return super.getBounds();
    }

    /**
     * The box of the node; a selected node's box takes in its selection frame
     */
    public Rectangle getBounds() {
        Rectangle r = super.getBounds();
        Insets si = getSelectionInsets();
        if (isSelected() && si != null) {
            r = new Rectangle(r.x - si.left, r.y - si.top, r.width + si.left + si.right, r.height + si.top + si.bottom);
        }
        return r;
    }
}
