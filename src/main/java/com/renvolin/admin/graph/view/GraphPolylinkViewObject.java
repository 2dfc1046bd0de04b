/*
 * Draws a flow graph edge as straight segments from the source box, through the pixel elbow
 * points, to the destination box. The source and destination bounds must be set before draw or
 * contains do anything. Until then draw paints nothing and contains returns false. The segment
 * graphic is rebuilt from the current bounds at each call, so moving a box needs only new bounds.
 */
package com.renvolin.admin.graph.view;

import com.activetree.graphic.gui.model.graph.AtLineGraphic;
import com.activetree.graphic.gui.model.graph.AtMultilinkGraphic;
import com.renvolin.admin.graph.data.GraphPolylineEdgeData;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * A flow graph edge drawn through elbow points given in pixels: from the edge of the source icon
 * through the elbows to the edge of the destination icon.
 */
public class GraphPolylinkViewObject extends GraphLinkViewObject implements java.io.Serializable {

    private Rectangle sourceBounds;
    private Rectangle destinationBounds;

    public void setSourceBounds(Rectangle sourceBounds) {
        this.sourceBounds = sourceBounds;
    }

    public void setDestinationBounds(Rectangle destinationBounds) {
        this.destinationBounds = destinationBounds;
    }

    private final int[] elbowsX;
    private final int[] elbowsY;

    public GraphPolylinkViewObject(GraphPolylineEdgeData linkData, int[] elbowsX, int[] elbowsY) {
        super(linkData);
        this.elbowsX = elbowsX;
        this.elbowsY = elbowsY;
    }

    /**
     * The bounds of the node's icon area (the node box without its insets).
     */
    public Rectangle getIconBounds(GraphNodeViewObject node) {
        java.awt.Insets in = node.getInsets();
        // Width and height are clamped at 0 when the insets are larger than the node.
        return new Rectangle(node.getX() + in.left, node.getY() + in.top,
                Math.max(0, node.getWidth() - in.left - in.right), Math.max(0, node.getHeight() - in.top - in.bottom));
    }

    private Point2D[] points() {
        // With no elbow arrays there are no elbows. If the arrays differ in length, the extra
        // entries of the longer one are ignored.
        int n = elbowsX == null ? 0 : Math.min(elbowsX.length, elbowsY.length);
        Point2D[] pts = new Point2D[n + 2];
        // The source centre is only a placeholder here. It is the aim point for the destination
        // end when there are no elbows.
        pts[0] = new Point2D.Double(sourceBounds.getCenterX(), sourceBounds.getCenterY());
        for (int i = 0; i < n; i++) {
            pts[i + 1] = new Point2D.Double(elbowsX[i], elbowsY[i]);
        }
        // The destination end is computed before pts[0] is replaced, so with no elbows it aims at
        // the source centre. The source end then aims at the first elbow, or at the destination
        // end.
        pts[n + 1] = edgePoint(destinationBounds, pts[n]);
        pts[0] = edgePoint(sourceBounds, pts[1]);
        return pts;
    }

    private static Point2D edgePoint(Rectangle r, Point2D toward) {
        double cx = r.getCenterX();
        double cy = r.getCenterY();
        double dx = toward.getX() - cx;
        double dy = toward.getY() - cy;
        // t scales the centre-to-target vector so it stops at the nearer side of the box. For a
        // box at 0,0 of size 40x20 (centre 20,10) and a target of 120,10: t=min(1, 20/100)=0.2,
        // which gives 40,10 on the right side. A target inside the box keeps t=1, so the target
        // itself is returned.
        double t = 1.0;
        if (dx != 0) {
            t = Math.min(t, (r.getWidth() / 2) / Math.abs(dx));
        }
        if (dy != 0) {
            t = Math.min(t, (r.getHeight() / 2) / Math.abs(dy));
        }
        return new Point2D.Double(cx + dx * t, cy + dy * t);
    }

    private AtMultilinkGraphic createGraphic() {
        Point2D[] pts = points();
        AtLineGraphic[] segments = new AtLineGraphic[pts.length - 1];
        for (int i = 0; i < segments.length; i++) {
            segments[i] = new AtLineGraphic(pts[i], pts[i + 1]);
        }
        // The arrow flag is copied each time because the graphic is made anew on every call.
        AtMultilinkGraphic g = new AtMultilinkGraphic(segments);
        g.setPaintArrow(isPaintArrow());
        return g;
    }

    public boolean contains(Point p) {
        // Hit-tests the rebuilt segments within HIT_DISTANCE of the point.
        return sourceBounds != null && destinationBounds != null && createGraphic().contains(p, HIT_DISTANCE);
    }

    public void draw(Graphics g) {
        if (!isVisible() || sourceBounds == null || destinationBounds == null) {
            return;
        }
        AtMultilinkGraphic graphic = createGraphic();
        graphic.setSelected(isSelected());
        graphic.draw(g);
    }
}
