package com.renvolin.admin.graph.view;

import java.awt.Color;

/**
 * How a graph object is highlighted: whether the focus is drawn when the mouse is over it, and in
 * which colour.
 */
public class Highlighter implements java.io.Serializable {

    private boolean drawFocusOnMouseEnabled;
    private Color focusHighlightColor;

    public boolean isDrawFocusOnMouseEnabled() {
        return drawFocusOnMouseEnabled;
    }

    public void setDrawFocusOnMouseEnabled(boolean drawFocusOnMouseEnabled) {
        this.drawFocusOnMouseEnabled = drawFocusOnMouseEnabled;
    }

    public Color getFocusHighlightColor() {
        return focusHighlightColor;
    }

    /**
     * Same as isDrawFocusOnMouseEnabled (the name callers use).
     */
    public boolean isDrawFoucsOnMouseEnabled() {
        return drawFocusOnMouseEnabled;
    }

    public void setFocusHightlightColor(Color color) {
        this.focusHighlightColor = color;
    }
}
