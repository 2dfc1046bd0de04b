/*
 * Runs the level layout of TreeGraphLayout, then gives each link between two shown tree nodes one
 * port on each end node. layout first resets the ports of every node and link. It then groups the
 * link ends by node and by side, each side chosen by getSides from where the two node boxes lie.
 * Finally createPorts sorts each group by the position of the far node and spaces its ports evenly
 * along that side, writing each port into the node's side list, the node object's port information
 * and the link.
 */
package com.renvolin.admin.treegraph.layout;

import com.renvolin.admin.treegraph.model.CrossTreeGraphModel;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.model.CustomTreeNodeObject;
import com.renvolin.admin.treegraph.model.PortObject;
import com.renvolin.admin.treegraph.model.TreeChartLinkObject;
import com.activetree.graphic.gui.model.AtNodeObject;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tree layout of the tree graph view that also gives every edge its own
 * port on the sides of its end nodes: an edge leaves or enters a node on the
 * side facing the other end, and the ports of one side are spread evenly
 * along it in the order of the nodes at the other ends.
 */
public class CustomTreeGraphLayout extends TreeGraphLayout {

    /**
     * Size of a port box
     */
    public static final int PORT_SIZE = 8;

    /**
     * Side indexes, also used as positions in the four-entry List arrays that addToSide builds per
     * node.
     */
    static final int UPPER = 0;
    static final int LOWER = 1;
    static final int LEFT = 2;
    static final int RIGHT = 3;

    public CustomTreeGraphLayout() {
    }

    public void layout(CrossTreeGraphModel model) {
        // The base layout places the nodes first; the sides and port positions below read the
        // bounds it leaves.
        super.layout(model);
        if (model == null || model.getRoot() == null) {
            return;
        }
        CustomTreeNode[] nodes = model.getObjects();
        for (int i = 0; i < nodes.length; i++) {
            nodes[i].clearPorts();
        }
        // node -> side -> list of {link, isSource}
        Map sideMap = new HashMap();
        for (int i = 0; i < links.size(); i++) {
            if (!(links.get(i) instanceof TreeChartLinkObject)) {
                continue;
            }
            TreeChartLinkObject link = (TreeChartLinkObject) links.get(i);
            // Ports are reset even for links skipped below, so a link to a hidden or non-tree node
            // ends up with no ports.
            link.setSourcePort(null);
            link.setDestinationPort(null);
            CustomTreeNode from = treeNodeOf(link.getLinkFrom());
            CustomTreeNode to = treeNodeOf(link.getLinkTo());
            // A link with an end inside a collapsed subtree gets no ports, since the base layout
            // does not place that node.
            if (from == null || to == null || !isShown(from) || !isShown(to)) {
                continue;
            }
            int[] sides = getSides(from.getNodeObject(), to.getNodeObject());
            // The source's entry is marked TRUE and the destination's FALSE; createPorts later
            // reads this flag to decide which end of the link gets the port.
            addToSide(sideMap, from, sides[0], new Object[] { link, Boolean.TRUE });
            addToSide(sideMap, to, sides[1], new Object[] { link, Boolean.FALSE });
        }
        for (int i = 0; i < nodes.length; i++) {
            // Walks the model's node array, not the map, so ports are made in node order; a node
            // with no link ends has no map entry.
            List[] sides = (List[]) sideMap.get(nodes[i]);
            for (int side = 0; sides != null && side < 4; side++) {
                if (sides[side] != null) {
                    createPorts(nodes[i], side, sides[side]);
                }
            }
        }
    }

    private static CustomTreeNode treeNodeOf(AtNodeObject obj) {
        if (obj instanceof CustomTreeNodeObject) {
            return ((CustomTreeNodeObject) obj).getTreeNode();
        }
        return null;
    }

    private static void addToSide(Map sideMap, CustomTreeNode node, int side, Object[] entry) {
        List[] sides = (List[]) sideMap.get(node);
        if (sides == null) {
            sides = new List[4];
            sideMap.put(node, sides);
        }
        if (sides[side] == null) {
            sides[side] = new ArrayList();
        }
        sides[side].add(entry);
    }

    /**
     * The side the edge leaves the source by and the side it enters the
     * destination by
     */
    protected int[] getSides(CustomTreeNodeObject from, CustomTreeNodeObject to) {
        Rectangle a = from.getBounds();
        Rectangle b = to.getBounds();
        if (orientation == LEFT_TO_RIGHT) {
            // Left to right: a destination wholly to the right joins the source's right side to
            // its left side. Boxes that overlap horizontally fall back to upper and lower by their
            // y.
            if (b.x >= a.x + a.width) {
                return new int[] { RIGHT, LEFT };
            }
            if (b.x + b.width <= a.x) {
                return new int[] { LEFT, RIGHT };
            }
            // Example: a source at y 100 and a destination at y 300 that overlap in x give LOWER
            // on the source and UPPER on the destination.
            return b.y >= a.y ? new int[] { LOWER, UPPER } : new int[] { UPPER, LOWER };
        }
        // Top to bottom mirrors the same tests with the axes swapped.
        if (b.y >= a.y + a.height) {
            return new int[] { LOWER, UPPER };
        }
        if (b.y + b.height <= a.y) {
            return new int[] { UPPER, LOWER };
        }
        return b.x >= a.x ? new int[] { RIGHT, LEFT } : new int[] { LEFT, RIGHT };
    }

    private void createPorts(CustomTreeNode node, final int side, List entries) {
        // Order the ports like the nodes at the other ends, so the edges do not cross at the node.
        Collections.sort(entries, new Comparator() {
            public int compare(Object o1, Object o2) {
                return Double.compare(otherEndPosition((Object[]) o1, side), otherEndPosition((Object[]) o2, side));
            }
        });
        Rectangle r = node.getNodeObject().getBounds();
        int n = entries.size();
        for (int i = 0; i < n; i++) {
            int px, py;
            if (side == UPPER || side == LOWER) {
                // n ports divide the side into n+1 equal parts, so none sits on a corner. A box
                // 120 wide at x 40 with two ports puts them at x 80 and 120.
                px = r.x + r.width * (i + 1) / (n + 1);
                py = side == UPPER ? r.y : r.y + r.height;
            } else {
                px = side == LEFT ? r.x : r.x + r.width;
                py = r.y + r.height * (i + 1) / (n + 1);
            }
            // The port box is centred on the point on the border, so half of it lies outside the
            // node.
            PortObject port = new PortObject(new Rectangle(px - PORT_SIZE / 2, py - PORT_SIZE / 2, PORT_SIZE, PORT_SIZE));
            if (side == UPPER) {
                node.getUpperXPorts().add(port);
            } else if (side == LOWER) {
                node.getLowerXPorts().add(port);
            } else if (side == LEFT) {
                node.getLeftYPorts().add(port);
            } else {
                node.getRightYPorts().add(port);
            }
            // Each port goes both into the side list matching its side and into the node object's
            // port information.
            node.getNodeObject().getPortInformation().addPort(port);
            Object[] entry = (Object[]) entries.get(i);
            TreeChartLinkObject link = (TreeChartLinkObject) entry[0];
            if (((Boolean) entry[1]).booleanValue()) {
                link.setSourcePort(port);
            } else {
                link.setDestinationPort(port);
            }
        }
    }

    private static double otherEndPosition(Object[] entry, int side) {
        TreeChartLinkObject link = (TreeChartLinkObject) entry[0];
        // For an entry marked as source, the far end is the link's destination, otherwise its
        // source. The coordinate taken runs along the side the port sits on: centre x for upper
        // and lower, centre y for left and right.
        AtNodeObject other = ((Boolean) entry[1]).booleanValue() ? link.getLinkTo() : link.getLinkFrom();
        Rectangle r = other.getBounds();
        return (side == UPPER || side == LOWER) ? r.getCenterX() : r.getCenterY();
    }
}
