package com.renvolin.admin.callgraph;

import java.awt.geom.Line2D;

/**
 * The two steps (horizontal, then vertical) drawn between two calls of a transaction, with the call
 * item, the time between them and the tooltip.
 */
public class LineHolder implements java.io.Serializable {

    public final Line2D.Double horizontal;
    public final Line2D.Double vertical;
    public final CallPathTimeDataItem item;
    public final long durationMillis;
    public final String tooltip;

    public LineHolder(Line2D.Double horizontal, Line2D.Double vertical, CallPathTimeDataItem item, long durationMillis, String tooltip) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.item = item;
        this.durationMillis = durationMillis;
        this.tooltip = tooltip;
    }
}
