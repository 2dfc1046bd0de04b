// Stand-in for com.activetree.graphic.gui.util.AtChartUtil (commercial Swing graph library): alignment of
// nodes and direction of arrows.
package com.activetree.graphic.gui.util;

import com.activetree.graphic.gui.model.AtExpandableNodeObject;

import java.awt.geom.Point2D;

public class AtChartUtil {
    /** Align centres on the same y (same row). */
    public static final int ALIGN_VERTICAL_CENTER = 1;
    /** Align centres on the same x (same column). */
    public static final int ALIGN_HORIZONTAL_CENTER = 2;

    public static final int NORTH = 10;
    public static final int SOUTH = 11;
    public static final int EAST = 12;
    public static final int WEST = 13;
    public static final int NORTH_EAST = 50;
    public static final int SOUTH_WEST = 51;
    public static final int SOUTH_EAST = 52;
    public static final int NORTH_WEST = 53;

    /** Moves the node so its centre lines up with the reference node's centre. */
    public static void performRelativeAlignment(AtExpandableNodeObject reference, AtExpandableNodeObject node, int alignment) {
        if (alignment == ALIGN_HORIZONTAL_CENTER) {
            int cx = reference.getX() + reference.getWidth() / 2;
            node.setLocation(cx - node.getWidth() / 2, node.getY());
        } else if (alignment == ALIGN_VERTICAL_CENTER) {
            int cy = reference.getY() + reference.getHeight() / 2;
            node.setLocation(node.getX(), cy - node.getHeight() / 2);
        }
    }

    /** The compass direction from one point to another (screen coordinates, y grows down). */
    public static int getArrowDirection(Point2D from, Point2D to) {
        double dx = to.getX() - from.getX();
        double dy = to.getY() - from.getY();
        if (dx == 0) {
            return dy < 0 ? NORTH : SOUTH;
        }
        if (dy == 0) {
            return dx > 0 ? EAST : WEST;
        }
        if (dy < 0) {
            return dx > 0 ? NORTH_EAST : NORTH_WEST;
        }
        return dx > 0 ? SOUTH_EAST : SOUTH_WEST;
    }
}
