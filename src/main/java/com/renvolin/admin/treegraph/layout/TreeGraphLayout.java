package com.renvolin.admin.treegraph.layout;

import com.renvolin.admin.treegraph.model.CrossTreeGraphModel;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.model.CustomTreeNodeObject;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * Lays out the nodes of a tree graph by level: every level of the tree is a
 * row (or a column, from left to right). Each leaf, and each collapsed node,
 * takes the next slot along the level; an expanded parent is centred over its
 * children. It also holds the edges of the graph.
 */
public class TreeGraphLayout {

    /**
     * The root at the top, the levels going down
     */
    public static final int TOP_TO_BOTTOM = 1;

    /**
     * The root at the left, the levels going right
     */
    public static final int LEFT_TO_RIGHT = 2;

    /**
     * Space around the graph
     */
    public static final int MARGIN = 20;

    protected int orientation = TOP_TO_BOTTOM;

    /**
     * Distance between two levels
     */
    protected int levelGap = 150;

    /**
     * Size of the slot of a leaf along its level
     */
    protected int siblingGap = 150;

    /**
     * The edges of the graph (<code>AtLinkObject</code>s)
     */
    protected Vector links = new Vector();

    /**
     * The area taken by the graph after the last layout
     */
    protected Rectangle bounds = new Rectangle();

    private int nextSlot;

    public TreeGraphLayout() {
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setLevelGap(int levelGap) {
        this.levelGap = levelGap;
    }

    public void setSiblingGap(int siblingGap) {
        this.siblingGap = siblingGap;
    }

    public Vector getLinks() {
        return links;
    }

    public void setLinks(Vector links) {
        this.links = links != null ? links : new Vector();
    }

    public void appendLinks(Vector newLinks) {
        if (newLinks != null) {
            links.addAll(newLinks);
        }
    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Places the nodes of the model
     */
    public void layout(CrossTreeGraphModel model) {
        bounds = new Rectangle();
        CustomTreeNode root = model == null ? null : (CustomTreeNode) model.getRoot();
        if (root == null) {
            return;
        }
        nextSlot = 0;
        place(root, 0);
        bounds = new Rectangle(0, 0, 0, 0);
        CustomTreeNode[] nodes = model.getObjects();
        for (int i = 0; i < nodes.length; i++) {
            CustomTreeNodeObject obj = nodes[i].getNodeObject();
            if (isShown(nodes[i])) {
                bounds.add(new Rectangle(obj.getX(), obj.getY(), obj.getWidth() + MARGIN, obj.getHeight() + MARGIN));
            }
        }
    }

    /**
     * True when all the parents of the node are expanded
     */
    public static boolean isShown(CustomTreeNode node) {
        CustomTreeNode parent = (CustomTreeNode) node.getParent();
        while (parent != null) {
            if (!parent.getNodeObject().isExpanded()) {
                return false;
            }
            parent = (CustomTreeNode) parent.getParent();
        }
        return true;
    }

    /**
     * Places a node and its shown subtree.
     *
     * @return the centre of the node along its level
     */
    protected int place(CustomTreeNode node, int depth) {
        CustomTreeNodeObject obj = node.getNodeObject();
        obj.resizeBoundingBox();
        int center;
        if (obj.isExpanded() && node.getChildCount() > 0) {
            int first = 0, last = 0;
            for (int i = 0; i < node.getChildCount(); i++) {
                int c = place((CustomTreeNode) node.getChildAt(i), depth + 1);
                if (i == 0) {
                    first = c;
                }
                last = c;
            }
            center = (first + last) / 2;
        } else {
            center = MARGIN + nextSlot * siblingGap + siblingGap / 2;
            nextSlot++;
        }
        int levelStart = MARGIN + depth * levelGap;
        if (orientation == LEFT_TO_RIGHT) {
            obj.setLocation(levelStart, center - obj.getHeight() / 2);
        } else {
            obj.setLocation(center - obj.getWidth() / 2, levelStart);
        }
        return center;
    }
}
