// Stand-in for com.activetree.graphic.gui.model.AtLinkObject (commercial Swing graph library): a link between
// two nodes, drawn by its line graphic, or as a straight line between the node centres.
package com.activetree.graphic.gui.model;

import com.activetree.graphic.gui.model.graph.AtLineGraphic;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class AtLinkObject extends AtChartObject {
    /** How close (pixels) a point must be to the line to be on it. */
    public static final double HIT_DISTANCE = 3.0;

    protected AtNodeObject linkFrom;
    protected AtNodeObject linkTo;
    protected AtLineGraphic graphic;
    protected boolean paintArrow = true;
    protected boolean filled = true;

    public AtLinkObject() {
    }

    public AtLinkObject(AtNodeObject from, AtNodeObject to) {
        setLinkFrom(from);
        setLinkTo(to);
    }

    public AtNodeObject getLinkFrom() {
        return linkFrom;
    }

    public void setLinkFrom(AtNodeObject from) {
        this.linkFrom = from;
        if (from != null) {
            from.addLink(this);
        }
    }

    public AtNodeObject getLinkTo() {
        return linkTo;
    }

    public void setLinkTo(AtNodeObject to) {
        this.linkTo = to;
        if (to != null) {
            to.addLink(this);
        }
    }

    public AtLineGraphic getGraphic() {
        return graphic;
    }

    public boolean isPaintArrow() {
        return paintArrow;
    }

    public void setPaintArrow(boolean paintArrow) {
        this.paintArrow = paintArrow;
        if (graphic != null) {
            graphic.setPaintArrow(paintArrow);
        }
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
        if (graphic != null) {
            graphic.setFilled(filled);
        }
    }

    /** The line between the centres of the two nodes. */
    public Line2D getCenterLine() {
        Point2D a = new Point2D.Double(linkFrom.getX() + linkFrom.getWidth() / 2.0, linkFrom.getY() + linkFrom.getHeight() / 2.0);
        Point2D b = new Point2D.Double(linkTo.getX() + linkTo.getWidth() / 2.0, linkTo.getY() + linkTo.getHeight() / 2.0);
        return new Line2D.Double(a, b);
    }

    public boolean contains(Point p) {
        if (graphic != null) {
            return graphic.contains(p, HIT_DISTANCE);
        }
        return linkFrom != null && linkTo != null && getCenterLine().ptSegDist(p) <= HIT_DISTANCE;
    }

    /** Draws the link when it crosses the given area (e.g. the visible part of the view). */
    public void draw(Graphics g, java.awt.Rectangle area) {
        if (area == null || linkFrom == null || linkTo == null || area.intersects(getCenterLine().getBounds2D())) {
            draw(g);
        }
    }

    public void draw(Graphics g) {
        if (!visible || linkFrom == null || linkTo == null) {
            return;
        }
        if (graphic == null) {
            Line2D line = getCenterLine();
            graphic = new AtLineGraphic(line.getP1(), line.getP2());
            graphic.setPaintArrow(paintArrow);
            graphic.setFilled(filled);
        }
        graphic.setSelected(selected);
        graphic.draw(g);
    }
}
