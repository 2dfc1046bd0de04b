// Stand-in for com.activetree.graphic.gui.model.graph.AtMultilinkGraphic (commercial Swing graph library): a
// link drawn as several line segments; only the last one has the arrow head.
package com.activetree.graphic.gui.model.graph;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;

public class AtMultilinkGraphic extends AtLineGraphic {
    protected AtLineGraphic[] links;

    public AtMultilinkGraphic(AtLineGraphic[] links) {
        this.links = links;
        if (links != null && links.length > 0) {
            startPoint = links[0].getStartPoint();
            endPoint = links[links.length - 1].getEndPoint();
        }
    }

    public AtLineGraphic[] getLinks() {
        return links;
    }

    public Point2D getStartPoint() {
        return links != null && links.length > 0 ? links[0].getStartPoint() : startPoint;
    }

    public Point2D getEndPoint() {
        return links != null && links.length > 0 ? links[links.length - 1].getEndPoint() : endPoint;
    }

    public boolean contains(Point p, double distance) {
        for (int i = 0; links != null && i < links.length; i++) {
            if (links[i].contains(p, distance)) {
                return true;
            }
        }
        return false;
    }

    public void draw(Graphics g) {
        if (!visible || links == null) {
            return;
        }
        for (int i = 0; i < links.length; i++) {
            links[i].setSelected(selected);
            links[i].setPaintArrow(paintArrow && i == links.length - 1);
            links[i].draw(g);
        }
    }
}
