/*
 * Draws a line segment of an edge and, when label drawing is on and a label is set, writes the
 * label near the segment's midpoint.
 */
package com.renvolin.admin.graph.view;

import java.awt.Graphics;
import java.awt.geom.Point2D;

/**
 * A line segment of an edge that can draw the edge's label at its middle.
 */
public class LabelLineGraphic extends com.activetree.graphic.gui.model.graph.AtLineGraphic implements java.io.Serializable {

    private boolean drawEdgeLabel;
    private String label;

    public boolean isDrawEdgeLabel() {
        return drawEdgeLabel;
    }

    public void setDrawEdgeLabel(boolean drawEdgeLabel) {
        this.drawEdgeLabel = drawEdgeLabel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public LabelLineGraphic(Point2D start, Point2D end, String label) {
        super(start, end);
        this.label = label;
    }

    public void draw(Graphics g) {
        super.draw(g);
        if (drawEdgeLabel && label != null && startPoint != null && endPoint != null) {
            g.setFont(getFont());
            g.setColor(getForeground());
            // The midpoint is truncated to int and the text is drawn 2 pixels right of it and 2
            // pixels above. For a segment from 0,0 to 100,40, the label is drawn at 52,18.
            int x = (int) ((startPoint.getX() + endPoint.getX()) / 2);
            int y = (int) ((startPoint.getY() + endPoint.getY()) / 2);
            g.drawString(label, x + 2, y - 2);
        }
    }
}
