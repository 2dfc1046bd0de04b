// Stand-in for com.activetree.graphic.gui.model.graph.AtLineGraphic (commercial Swing graph library): a
// straight line from a start to an end point, with an optional (filled) arrow head at the end.
package com.activetree.graphic.gui.model.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class AtLineGraphic extends AtAbstractGraphic {
    protected Point2D startPoint;
    protected Point2D endPoint;
    protected boolean paintArrow = true;
    protected int arrowBaseDiagonalDistance = 8;
    protected int arrowBaseHalfWidth = 4;
    protected Color arrowForeground = Color.black;
    protected int gridSize = 10;

    public AtLineGraphic() {
    }

    public AtLineGraphic(Point2D startPoint, Point2D endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public Point2D getStartPoint() { return startPoint; }
    public Point2D getEndPoint() { return endPoint; }
    public boolean isPaintArrow() { return paintArrow; }
    public void setPaintArrow(boolean paintArrow) { this.paintArrow = paintArrow; }
    public int getArrowBaseDiagonalDistance() { return arrowBaseDiagonalDistance; }
    public void setArrowBaseDiagonalDistance(int d) { this.arrowBaseDiagonalDistance = d; }
    public int getArrowBaseHalfWidth() { return arrowBaseHalfWidth; }
    public void setArrowBaseHalfWidth(int w) { this.arrowBaseHalfWidth = w; }
    public Color getArrowForeground() { return arrowForeground; }
    public void setArrowForeground(Color c) { this.arrowForeground = c; }
    public int getGridSize() { return gridSize; }
    public void setGridSize(int gridSize) { this.gridSize = gridSize; }

    /** True when the point is within the distance of the line. */
    public boolean contains(Point p, double distance) {
        return startPoint != null && endPoint != null
                && new Line2D.Double(startPoint, endPoint).ptSegDist(p) <= distance;
    }

    public void draw(Graphics g) {
        if (!visible || startPoint == null || endPoint == null) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(stroke);
        g2.setColor(selected ? selectionColor : foreground);
        g2.draw(new Line2D.Double(startPoint, endPoint));
        if (paintArrow) {
            double dx = endPoint.getX() - startPoint.getX();
            double dy = endPoint.getY() - startPoint.getY();
            double len = Math.sqrt(dx * dx + dy * dy);
            if (len == 0) {
                return;
            }
            double ux = dx / len, uy = dy / len;
            double bx = endPoint.getX() - ux * arrowBaseDiagonalDistance;
            double by = endPoint.getY() - uy * arrowBaseDiagonalDistance;
            Polygon head = new Polygon();
            head.addPoint((int) Math.round(endPoint.getX()), (int) Math.round(endPoint.getY()));
            head.addPoint((int) Math.round(bx - uy * arrowBaseHalfWidth), (int) Math.round(by + ux * arrowBaseHalfWidth));
            head.addPoint((int) Math.round(bx + uy * arrowBaseHalfWidth), (int) Math.round(by - ux * arrowBaseHalfWidth));
            g2.setColor(selected ? selectionColor : arrowForeground);
            if (filled) {
                g2.fillPolygon(head);
            } else {
                g2.drawPolygon(head);
            }
        }
    }
}
