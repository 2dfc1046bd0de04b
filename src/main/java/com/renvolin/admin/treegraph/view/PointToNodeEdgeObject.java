package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.view.GraphLinkViewObject;
import com.renvolin.admin.graph.view.GraphNodeViewObject;

import java.awt.geom.Point2D;

/**
 * An edge that starts at a point of the graph (not at a node) and ends at a
 * node. It is drawn by a <code>PointToNodeEdgeGraphic</code>.
 */
public class PointToNodeEdgeObject extends GraphLinkViewObject {

    /**
     * The point the edge starts at
     */
    protected Point2D pointFrom;

    public PointToNodeEdgeObject(Point2D pointFrom, GraphNodeViewObject nodeTo, GraphEdgeData linkData) {
        super(linkData);
        this.pointFrom = pointFrom;
        setLinkTo(nodeTo);
        this.graphic = new PointToNodeEdgeGraphic(this);
        setPaintArrow(linkData.isPaintArrow());
        setSelected(linkData.isSelected());
        setSelectionInsets(GuiUtil.getInsets(linkData.getSelectionInsets()));
        createConnectionStyle(linkData.getConnectionStyle());
        setColors();
    }

    public Point2D getPointFrom() {
        return pointFrom;
    }

    public void draw(java.awt.Graphics g) {
        if (isVisible() && linkTo != null && graphic != null) {
            graphic.setSelected(isSelected());
            graphic.draw(g);
        }
    }
}
