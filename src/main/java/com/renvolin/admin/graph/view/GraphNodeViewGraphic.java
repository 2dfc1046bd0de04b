package com.renvolin.admin.graph.view;

import com.activetree.graphic.gui.model.AtExpandableNodeObject;

/**
 * The graphic of a flow graph node: an expandable node box drawn at the view's zoom, with the gaps
 * between its child cells, highlighted when the mouse is over it.
 */
public class GraphNodeViewGraphic extends com.activetree.graphic.gui.model.graph.AtExpandableNodeGraphic implements java.io.Serializable, Highlightable {

    private double zoom;
    private int verticalGap;
    private int horizontalGap;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    public void setVerticalGap(int verticalGap) {
        this.verticalGap = verticalGap;
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    private final Highlighter highlighter = new Highlighter();

    public GraphNodeViewGraphic(AtExpandableNodeObject node) {
        super(node);
        zoom = 1.0;
    }

    public AtExpandableNodeObject getNodeObject() {
        return getNode();
    }

    public Highlighter getHighlighter() {
        return highlighter;
    }
}
