package com.renvolin.admin.graph.view;

import com.activetree.graphic.gui.model.AtNodeObject;
import com.renvolin.admin.graph.data.GraphEdgeData;

/**
 * The view object of a flow graph edge: a link between two node view objects, made from the edge
 * data the server sent (label, arrow, colours).
 */
public class GraphLinkViewObject extends com.activetree.graphic.gui.model.AtLinkObject implements java.io.Serializable, ZoomableGraphObject {

    private double zoom;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    protected GraphEdgeData linkData;

    public GraphLinkViewObject() {
        this.zoom = 1.0;
    }

    public GraphLinkViewObject(GraphEdgeData linkData) {
        this.linkData = linkData;
        this.zoom = 1.0;
        setPaintArrow(linkData.isPaintArrow());
        setToolTipText(linkData.getToolTipText());
        setDisplayName(linkData.getLabel());
        setSelected(linkData.isSelected());
    }

    public GraphLinkViewObject(AtNodeObject from, AtNodeObject to, GraphEdgeData linkData) {
        this(linkData);
        setLinkFrom(from);
        setLinkTo(to);
    }

    public GraphEdgeData getLinkData() {
        return linkData;
    }

    /** Solid line (connection style 0). */
    public static final int CONNECTION_SOLID = 0;
    /** Dashed line (connection style 1). */
    public static final int CONNECTION_DASHED = 1;
    /** Dotted line (connection style 2). */
    public static final int CONNECTION_DOTTED = 2;

    /**
     * The line graphic of the link, made between the node centres when there is none yet.
     */
    protected com.activetree.graphic.gui.model.graph.AtLineGraphic lineGraphic() {
        if (graphic == null) {
            graphic = new com.activetree.graphic.gui.model.graph.AtLineGraphic();
        }
        return graphic;
    }

    public void setSelectionInsets(java.awt.Insets insets) {
        lineGraphic().setSelectionInsets(insets);
    }

    /**
     * The stroke of the line for the connection style of the edge data.
     */
    protected void createConnectionStyle(int connectionStyle) {
        java.awt.Stroke stroke;
        if (connectionStyle == CONNECTION_DASHED) {
            stroke = new java.awt.BasicStroke(1f, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 10f, new float[] { 6f, 4f }, 0f);
        } else if (connectionStyle == CONNECTION_DOTTED) {
            stroke = new java.awt.BasicStroke(1f, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 10f, new float[] { 1f, 3f }, 0f);
        } else {
            stroke = new java.awt.BasicStroke(1f);
        }
        lineGraphic().setStroke(stroke);
    }

    /**
     * The colours of the line, its arrow and its selection from the edge data.
     */
    protected void setColors() {
        com.activetree.graphic.gui.model.graph.AtLineGraphic g = lineGraphic();
        if (linkData.getForeground() != null) {
            g.setForeground(toColor(linkData.getForeground()));
        }
        if (linkData.getArrowFillcolor() != null) {
            g.setArrowForeground(toColor(linkData.getArrowFillcolor()));
        }
        if (linkData.getSelectionColor() != null) {
            g.setSelectionColor(toColor(linkData.getSelectionColor()));
        }
    }

    private static java.awt.Color toColor(com.renvolin.admin.graph.data.ColorData c) {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }
}
