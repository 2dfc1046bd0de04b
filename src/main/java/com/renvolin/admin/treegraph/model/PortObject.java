package com.renvolin.admin.treegraph.model;

import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * A port: the small box on a side of a node where one edge is attached.
 */
public class PortObject implements Serializable {

    /**
     * The box of this port, in graph coordinates
     */
    protected Rectangle portRect;

    public PortObject(Rectangle portRect) {
        this.portRect = portRect;
    }

    public Rectangle getPortRect() {
        return portRect;
    }

    /**
     * Returns the point an edge attached to this port starts or ends at
     */
    public Point2D getCenter() {
        return new Point2D.Double(portRect.getCenterX(), portRect.getCenterY());
    }
}
