package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Map;

/**
 * Base of everything drawn on a chart: draws itself, may be selected (then drawn with the selection
 * colours), has a tooltip, and carries the operations and the context map offered when it is
 * selected. transform moves an item laid out for one chart area into another; items placed in
 * pixels by their view need not do anything.
 */
public abstract class GraphicItem {

    private boolean selected;
    private Color selectionBackground;
    private Color selectionForeground;
    private List operations;
    private Map context;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Color getSelectionBackground() {
        return selectionBackground;
    }

    public Color getSelectionForeground() {
        return selectionForeground;
    }

    public List getOperations() {
        return operations;
    }

    public void setOperations(List operations) {
        this.operations = operations;
    }

    public Map getContext() {
        return context;
    }

    public void setContext(Map context) {
        this.context = context;
    }

    protected String tooltipText;

    protected GraphicItem() {
        selectionBackground = SystemColor.textHighlight;
        selectionForeground = SystemColor.textHighlightText;
    }

    public abstract void draw(Graphics2D g);

    /**
     * True when the point is on the item; items that cannot be selected answer false.
     */
    public boolean canSelect(Point mousePoint) {
        return false;
    }

    /**
     * Moves the item from the chart area it was laid out in to a new one (drag or resize).
     */
    public void transform(Rectangle2D chartArea, Rectangle2D dragArea, double scaleX, double scaleY) {
    }

    public String getTooltipText() {
        return tooltipText;
    }

    public void setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
    }
}
