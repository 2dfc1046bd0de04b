package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.view.GraphLinkViewObject;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.GridNodeLayout;
import com.renvolin.admin.graph.view.JPulseMultilinkGraphic;
import com.renvolin.admin.treegraph.model.PortObject;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.AtLinkObject;
import com.activetree.graphic.gui.model.graph.AtLineGraphic;
import com.activetree.graphic.gui.model.graph.AtMultilinkGraphic;
import com.activetree.graphic.gui.util.AtChartUtil;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Graphic of an edge between two nodes of an architecture (grid) graph drawn
 * with horizontal and vertical segments only. The edge leaves and enters the
 * nodes through ports on their sides. Nodes next to each other in a row or a
 * column are joined straight; other nodes of a row (column) are joined
 * through a channel below (left of) them; nodes on no common row or column
 * get an elbow. The channel offsets (LX, RX, TX, BX) are moved out when the
 * edge would cross another node or run on another edge.
 */
public class ArchitectureNonStraightLinkGraphic extends AtLineGraphic {

    /** Direction: the destination is right of the source */
    public static final int LEFT_TO_RIGHT = 1;
    /** Direction: the destination is left of the source */
    public static final int RIGHT_TO_LEFT = 2;
    /** Direction: the destination is below the source */
    public static final int TOP_TO_BOTTOM = 3;
    /** Direction: the destination is above the source */
    public static final int BOTTOM_TO_TOP = 4;

    /** Distance between two ports of a side, and the step a channel is moved out by */
    public static final int PORT_GAP = 8;

    /** How many times a crossing edge is moved out */
    protected static final int MAX_SHIFTS = 8;

    protected GraphLinkViewObject link;

    protected AtMultilinkGraphic multiLinkGraphic;

    /** Offsets of the left, right, top and bottom channels from the nodes */
    protected double LX = PORT_GAP;
    protected double RX = PORT_GAP;
    protected double TX = PORT_GAP;
    protected double BX = PORT_GAP;

    /** The direction of the edge (1 to 4 above, or an AtChartUtil compass direction) */
    protected int direction;

    /** The index of this edge among the edges of its parent node */
    protected int edgeIndex;

    public ArchitectureNonStraightLinkGraphic(GraphLinkViewObject link) {
        this.link = link;
    }

    public GraphLinkViewObject getLink() {
        return link;
    }

    /**
     * Creates the segments of the edge
     */
    public void createGraphic() {
        registerEdgeToParentNode();
        LX = RX = TX = BX = PORT_GAP * (edgeIndex + 1);
        multiLinkGraphic = createMultiLinkGraphic();
        modifyEdgeIfFallingOnAnotherNode();
        modifyEdgeIfFallingOnAnotherEdge();
    }

    /**
     * Finds the place of this edge among the edges of the parent node, so
     * that the edges of one parent get channels at different distances
     */
    protected void registerEdgeToParentNode() {
        edgeIndex = 0;
        AtExpandableNodeObject parent = getParentNode();
        if (parent == null) {
            return;
        }
        AtLinkObject[] links = parent.getLinks();
        for (int i = 0; i < links.length; i++) {
            if (links[i] == link) {
                edgeIndex = i;
                return;
            }
        }
    }

    private AtExpandableNodeObject getParentNode() {
        if (link.getLinkFrom() instanceof AtExpandableNodeObject) {
            return ((AtExpandableNodeObject) link.getLinkFrom()).getParent();
        }
        if (link.getLinkTo() instanceof AtExpandableNodeObject) {
            return ((AtExpandableNodeObject) link.getLinkTo()).getParent();
        }
        return null;
    }

    /**
     * Moves the channels out while a segment crosses a node other than the ends
     */
    protected void modifyEdgeIfFallingOnAnotherNode() {
        AtExpandableNodeObject parent = getParentNode();
        if (parent == null) {
            return;
        }
        for (int shift = 0; shift < MAX_SHIFTS && multiLinkGraphic != null && crossesNode(parent); shift++) {
            moveChannelsOut();
        }
    }

    private boolean crossesNode(AtExpandableNodeObject parent) {
        AtExpandableNodeObject[] nodes = parent.getChilds();
        AtLineGraphic[] segments = multiLinkGraphic.getLinks();
        for (int n = 0; nodes != null && n < nodes.length; n++) {
            if (nodes[n] == link.getLinkFrom() || nodes[n] == link.getLinkTo() || !nodes[n].isVisible()) {
                continue;
            }
            Rectangle r = nodes[n].getBounds();
            for (int s = 0; s < segments.length; s++) {
                if (r.intersectsLine(new Line2D.Double(segments[s].getStartPoint(), segments[s].getEndPoint()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves the channels out while a segment runs on a segment of another edge
     * of the parent node
     */
    protected void modifyEdgeIfFallingOnAnotherEdge() {
        AtExpandableNodeObject parent = getParentNode();
        if (parent == null) {
            return;
        }
        for (int shift = 0; shift < MAX_SHIFTS && multiLinkGraphic != null && runsOnEdge(parent); shift++) {
            moveChannelsOut();
        }
    }

    private boolean runsOnEdge(AtExpandableNodeObject parent) {
        AtLinkObject[] links = parent.getLinks();
        AtLineGraphic[] mine = multiLinkGraphic.getLinks();
        for (int i = 0; i < links.length; i++) {
            if (links[i] == link || !(links[i].getGraphic() instanceof ArchitectureNonStraightLinkGraphic)) {
                continue;
            }
            AtMultilinkGraphic other = ((ArchitectureNonStraightLinkGraphic) links[i].getGraphic()).multiLinkGraphic;
            if (other == null) {
                continue;
            }
            AtLineGraphic[] theirs = other.getLinks();
            for (int a = 1; a < mine.length - 1; a++) {
                for (int b = 0; b < theirs.length; b++) {
                    if (overlaps(mine[a], theirs[b])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean overlaps(AtLineGraphic a, AtLineGraphic b) {
        Point2D a1 = a.getStartPoint(), a2 = a.getEndPoint(), b1 = b.getStartPoint(), b2 = b.getEndPoint();
        if (a1.getY() == a2.getY() && b1.getY() == b2.getY() && a1.getY() == b1.getY()) {
            return Math.max(a1.getX(), a2.getX()) > Math.min(b1.getX(), b2.getX())
                    && Math.max(b1.getX(), b2.getX()) > Math.min(a1.getX(), a2.getX());
        }
        if (a1.getX() == a2.getX() && b1.getX() == b2.getX() && a1.getX() == b1.getX()) {
            return Math.max(a1.getY(), a2.getY()) > Math.min(b1.getY(), b2.getY())
                    && Math.max(b1.getY(), b2.getY()) > Math.min(a1.getY(), a2.getY());
        }
        return false;
    }

    private void moveChannelsOut() {
        LX += PORT_GAP;
        RX += PORT_GAP;
        TX += PORT_GAP;
        BX += PORT_GAP;
        multiLinkGraphic = createMultiLinkGraphic();
    }

    protected Rectangle boundsOf(ArchitectureGridNodeViewObject node) {
        return node.isSelected() ? node.getBounds() : node.getObjectBounds();
    }

    /**
     * True when the vertical ranges of the two nodes overlap
     */
    public boolean isOnSameRow() {
        Rectangle a = boundsOf((ArchitectureGridNodeViewObject) link.getLinkFrom());
        Rectangle b = boundsOf((ArchitectureGridNodeViewObject) link.getLinkTo());
        return a.y <= b.y + b.height && b.y <= a.y + a.height;
    }

    /**
     * True when the horizontal ranges of the two nodes overlap
     */
    public boolean isOnSameColumn() {
        Rectangle a = boundsOf((ArchitectureGridNodeViewObject) link.getLinkFrom());
        Rectangle b = boundsOf((ArchitectureGridNodeViewObject) link.getLinkTo());
        return a.x <= b.x + b.width && b.x <= a.x + a.width;
    }

    public boolean isSourceAndDestinationSame() {
        return link.getLinkFrom() == link.getLinkTo();
    }

    /**
     * The direction from the source centre to the destination centre along
     * the longer distance
     */
    public int getDirection(double fromCX, double toCX, double fromCY, double toCY) {
        double dx = toCX - fromCX;
        double dy = toCY - fromCY;
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx >= 0 ? LEFT_TO_RIGHT : RIGHT_TO_LEFT;
        }
        return dy >= 0 ? TOP_TO_BOTTOM : BOTTOM_TO_TOP;
    }

    /**
     * Creates the segments of the edge for the places of its end nodes
     */
    public AtMultilinkGraphic createMultiLinkGraphic() {
        ArchitectureGridNodeViewObject fromNode = (ArchitectureGridNodeViewObject) link.getLinkFrom();
        ArchitectureGridNodeViewObject toNode = (ArchitectureGridNodeViewObject) link.getLinkTo();
        if (fromNode == null || toNode == null || link.getLinkData() == null) {
            return null;
        }
        Rectangle a = boundsOf(fromNode);
        Rectangle b = boundsOf(toNode);
        Point2D.Double fromCenter = new Point2D.Double(a.getCenterX(), a.getCenterY());
        Point2D.Double toCenter = new Point2D.Double(b.getCenterX(), b.getCenterY());
        AtMultilinkGraphic graphic = null;
        if (isSourceAndDestinationSame()) {
            // a loop: out of the right side, round the upper right corner, into the top
            PortObject out = middle(getFromRightPorts(fromNode));
            PortObject in = middle(getToTopPorts(toNode));
            Point2D p1 = out.getCenter();
            Point2D p4 = in.getCenter();
            return createMultilink(new Point2D[] { p1, new Point2D.Double(p1.getX() + RX, p1.getY()),
                    new Point2D.Double(p1.getX() + RX, p4.getY() - TX), new Point2D.Double(p4.getX(), p4.getY() - TX), p4 });
        }
        if (isOnSameRow() || isOnSameColumn()) {
            direction = getDirection(fromCenter.x, toCenter.x, fromCenter.y, toCenter.y);
            if (direction == RIGHT_TO_LEFT) {
                graphic = getRightToLeftDirectEdgeGraphic(fromNode, toNode);
                if (graphic == null) {
                    graphic = getRightToLeftEdgeGraphic(getFromBottomPorts(fromNode), getToBottomPorts(toNode),
                            getFromTopPorts(fromNode), getToTopPorts(toNode));
                }
            } else if (direction == LEFT_TO_RIGHT) {
                graphic = getLefToRightDirectEdgeGraphic(fromNode, toNode);
                if (graphic == null) {
                    graphic = getLeftToRightEdgeGraphic(getFromBottomPorts(fromNode), getToBottomPorts(toNode),
                            getFromTopPorts(fromNode), getToTopPorts(toNode));
                }
            } else if (direction == BOTTOM_TO_TOP) {
                graphic = getBottomToTopDirectEdgeGraphic(fromNode, toNode);
                if (graphic == null) {
                    graphic = getBottomToTopEdgeGraphic(getFromLeftPorts(fromNode), getToLeftPorts(toNode),
                            getFromRightPorts(fromNode), getToRightPorts(toNode));
                }
            } else {
                graphic = getTopToBottomDirectEdgeGraphic(fromNode, toNode);
                if (graphic == null) {
                    graphic = getTopToBottomEdgeGraphic(getFromLeftPorts(fromNode), getToLeftPorts(toNode),
                            getFromRightPorts(fromNode), getToRightPorts(toNode));
                }
            }
        } else {
            direction = AtChartUtil.getArrowDirection(fromCenter, toCenter);
            if (direction == AtChartUtil.NORTH_EAST) {
                graphic = createNewNorthEastMultilink();
            } else if (direction == AtChartUtil.SOUTH_WEST) {
                graphic = createNewSouthWestMultilink();
            } else if (direction == AtChartUtil.SOUTH_EAST) {
                graphic = createNewSouthEastMultilink();
            } else {
                graphic = createNorthWestMultilink(fromCenter, toCenter);
            }
        }
        return graphic;
    }

    /**
     * True when no other cell of the parent grid lies between the two nodes
     * in the direction of the edge
     */
    public boolean isNextToEachOther(ArchitectureGridNodeViewObject fromNodeObject,
            ArchitectureGridNodeViewObject toNodeObject, int direction) {
        Point from = fromNodeObject.getCellIndex();
        Point to = toNodeObject.getCellIndex();
        if (from == null || to == null) {
            return true;
        }
        if (direction == LEFT_TO_RIGHT || direction == RIGHT_TO_LEFT) {
            return from.x == to.x && Math.abs(from.y - to.y) == 1;
        }
        return from.y == to.y && Math.abs(from.x - to.x) == 1;
    }

    // Straight edges between neighbours: from the facing side of one node to the facing side of the other.

    public AtMultilinkGraphic getRightToLeftDirectEdgeGraphic(ArchitectureGridNodeViewObject from,
            ArchitectureGridNodeViewObject to) {
        if (!isNextToEachOther(from, to, RIGHT_TO_LEFT)) {
            return null;
        }
        Point2D p1 = middle(getFromLeftPorts(from)).getCenter();
        Rectangle b = boundsOf(to);
        return createMultilink(new Point2D[] { p1, new Point2D.Double(b.x + b.width, p1.getY()) });
    }

    public AtMultilinkGraphic getLefToRightDirectEdgeGraphic(ArchitectureGridNodeViewObject from,
            ArchitectureGridNodeViewObject to) {
        if (!isNextToEachOther(from, to, LEFT_TO_RIGHT)) {
            return null;
        }
        Point2D p1 = middle(getFromRightPorts(from)).getCenter();
        Rectangle b = boundsOf(to);
        return createMultilink(new Point2D[] { p1, new Point2D.Double(b.x, p1.getY()) });
    }

    public AtMultilinkGraphic getBottomToTopDirectEdgeGraphic(ArchitectureGridNodeViewObject from,
            ArchitectureGridNodeViewObject to) {
        if (!isNextToEachOther(from, to, BOTTOM_TO_TOP)) {
            return null;
        }
        Point2D p1 = middle(getFromTopPorts(from)).getCenter();
        Rectangle b = boundsOf(to);
        return createMultilink(new Point2D[] { p1, new Point2D.Double(p1.getX(), b.y + b.height) });
    }

    public AtMultilinkGraphic getTopToBottomDirectEdgeGraphic(ArchitectureGridNodeViewObject from,
            ArchitectureGridNodeViewObject to) {
        if (!isNextToEachOther(from, to, TOP_TO_BOTTOM)) {
            return null;
        }
        Point2D p1 = middle(getFromBottomPorts(from)).getCenter();
        Rectangle b = boundsOf(to);
        return createMultilink(new Point2D[] { p1, new Point2D.Double(p1.getX(), b.y) });
    }

    // Edges along a row or a column with other nodes between: through a channel below or left of the nodes.

    public AtMultilinkGraphic getRightToLeftEdgeGraphic(PortObject[] fromBottomPorts, PortObject[] toBottomPorts,
            PortObject[] fromTopPorts, PortObject[] toTopPorts) {
        return createBelowChannel(fromBottomPorts, toBottomPorts);
    }

    public AtMultilinkGraphic getLeftToRightEdgeGraphic(PortObject[] fromBottomPorts, PortObject[] toBottomPorts,
            PortObject[] fromTopPorts, PortObject[] toTopPorts) {
        return createBelowChannel(fromBottomPorts, toBottomPorts);
    }

    public AtMultilinkGraphic getBottomToTopEdgeGraphic(PortObject[] fromLeftPorts, PortObject[] toLeftPorts,
            PortObject[] fromRightPorts, PortObject[] toRightPorts) {
        return createLeftChannel(fromLeftPorts, toLeftPorts);
    }

    public AtMultilinkGraphic getTopToBottomEdgeGraphic(PortObject[] fromLeftPorts, PortObject[] toLeftPorts,
            PortObject[] fromRightPorts, PortObject[] toRightPorts) {
        return createLeftChannel(fromLeftPorts, toLeftPorts);
    }

    private AtMultilinkGraphic createBelowChannel(PortObject[] fromPorts, PortObject[] toPorts) {
        Point2D p1 = middle(fromPorts).getCenter();
        Point2D p4 = middle(toPorts).getCenter();
        double channelY = Math.max(p1.getY(), p4.getY()) + BX;
        return createMultilink(new Point2D[] { p1, new Point2D.Double(p1.getX(), channelY),
                new Point2D.Double(p4.getX(), channelY), p4 });
    }

    private AtMultilinkGraphic createLeftChannel(PortObject[] fromPorts, PortObject[] toPorts) {
        Point2D p1 = middle(fromPorts).getCenter();
        Point2D p4 = middle(toPorts).getCenter();
        double channelX = Math.min(p1.getX(), p4.getX()) - LX;
        return createMultilink(new Point2D[] { p1, new Point2D.Double(channelX, p1.getY()),
                new Point2D.Double(channelX, p4.getY()), p4 });
    }

    // Elbows between nodes on no common row or column: along the row of the source, then along the column of the destination.

    public AtMultilinkGraphic createNewNorthEastMultilink() {
        return createElbow(getFromRightPorts(from()), getToBottomPorts(to()));
    }

    public AtMultilinkGraphic createNewSouthWestMultilink() {
        return createElbow(getFromLeftPorts(from()), getToTopPorts(to()));
    }

    public AtMultilinkGraphic createNewSouthEastMultilink() {
        return createElbow(getFromRightPorts(from()), getToTopPorts(to()));
    }

    public AtMultilinkGraphic createNorthWestMultilink(Point2D fromCenter, Point2D toCenter) {
        return createElbow(getFromLeftPorts(from()), getToBottomPorts(to()));
    }

    private AtMultilinkGraphic createElbow(PortObject[] fromPorts, PortObject[] toPorts) {
        Point2D p1 = middle(fromPorts).getCenter();
        Point2D p3 = middle(toPorts).getCenter();
        return createMultilink(new Point2D[] { p1, new Point2D.Double(p3.getX(), p1.getY()), p3 });
    }

    private ArchitectureGridNodeViewObject from() {
        return (ArchitectureGridNodeViewObject) link.getLinkFrom();
    }

    private ArchitectureGridNodeViewObject to() {
        return (ArchitectureGridNodeViewObject) link.getLinkTo();
    }

    /**
     * Joins the points by segments; only the last one gets the arrow head
     */
    protected AtMultilinkGraphic createMultilink(Point2D[] points) {
        List segments = new ArrayList();
        for (int i = 0; i + 1 < points.length; i++) {
            if (points[i].equals(points[i + 1])) {
                continue;
            }
            segments.add(new AtLineGraphic(points[i], points[i + 1]));
        }
        AtLineGraphic[] lines = (AtLineGraphic[]) segments.toArray(new AtLineGraphic[segments.size()]);
        GraphEdgeData edgeData = link.getLinkData();
        return new JPulseMultilinkGraphic(edgeData, lines);
    }

    private static PortObject middle(PortObject[] ports) {
        return ports[ports.length / 2];
    }

    // Ports: evenly spread along a side of a node, PORT_GAP apart.

    protected PortObject[] createPorts(ArchitectureGridNodeViewObject node, int side) {
        Rectangle r = boundsOf(node);
        boolean horizontal = side == 0 || side == 1;
        int length = horizontal ? r.width : r.height;
        int count = Math.max(1, length / PORT_GAP - 1);
        if (count % 2 == 0) {
            // an odd count puts the middle port on the middle of the side
            count--;
        }
        PortObject[] ports = new PortObject[count];
        for (int i = 0; i < count; i++) {
            int along = (horizontal ? r.x : r.y) + length * (i + 1) / (count + 1);
            int x, y;
            if (horizontal) {
                x = along;
                y = side == 0 ? r.y : r.y + r.height;
            } else {
                x = side == 2 ? r.x : r.x + r.width;
                y = along;
            }
            ports[i] = new PortObject(new Rectangle(x - PORT_GAP / 2, y - PORT_GAP / 2, PORT_GAP, PORT_GAP));
        }
        return ports;
    }

    public PortObject[] getFromTopPorts(ArchitectureGridNodeViewObject fromNode) {
        return createPorts(fromNode, 0);
    }

    public PortObject[] getFromBottomPorts(ArchitectureGridNodeViewObject fromNode) {
        return createPorts(fromNode, 1);
    }

    public PortObject[] getFromLeftPorts(ArchitectureGridNodeViewObject fromNode) {
        return createPorts(fromNode, 2);
    }

    public PortObject[] getFromRightPorts(ArchitectureGridNodeViewObject fromNode) {
        return createPorts(fromNode, 3);
    }

    public PortObject[] getToTopPorts(ArchitectureGridNodeViewObject toNode) {
        return createPorts(toNode, 0);
    }

    public PortObject[] getToBottomPorts(ArchitectureGridNodeViewObject toNode) {
        return createPorts(toNode, 1);
    }

    public PortObject[] getToLeftPorts(ArchitectureGridNodeViewObject toNode) {
        return createPorts(toNode, 2);
    }

    public PortObject[] getToRightPorts(ArchitectureGridNodeViewObject toNode) {
        return createPorts(toNode, 3);
    }

    public int getSourceRowIndex() {
        return from().getCellIndex().x;
    }

    public int getSourceColumnIndex() {
        return from().getCellIndex().y;
    }

    public int getDestinationRowIndex() {
        return to().getCellIndex().x;
    }

    public int getDestinationColumnIndex() {
        return to().getCellIndex().y;
    }

    public boolean contains(Point p, double distance) {
        return multiLinkGraphic != null && multiLinkGraphic.contains(p, distance);
    }

    public void draw(Graphics g) {
        if (!visible) {
            return;
        }
        // The nodes may have moved since the last paint.
        createGraphic();
        if (multiLinkGraphic == null) {
            return;
        }
        multiLinkGraphic.copyPropertiesFrom(this);
        multiLinkGraphic.setSelected(selected || link.isSelected());
        multiLinkGraphic.setPaintArrow(paintArrow);
        AtLineGraphic[] segments = multiLinkGraphic.getLinks();
        for (int i = 0; i < segments.length; i++) {
            segments[i].copyPropertiesFrom(this);
            segments[i].setArrowForeground(arrowForeground);
            segments[i].setSelected(selected || link.isSelected());
            segments[i].setPaintArrow(paintArrow && i == segments.length - 1);
        }
        multiLinkGraphic.draw(g);
    }
}
