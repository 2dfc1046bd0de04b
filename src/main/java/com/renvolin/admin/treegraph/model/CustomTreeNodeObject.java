package com.renvolin.admin.treegraph.model;

import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.InsetsData;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.graph.AtExpandableNodeGraphic;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Point;
import java.io.Serializable;
import java.util.Vector;

/**
 * The chart object of a tree graph node: it is drawn from the node data and
 * holds the ports its edges attach to.
 */
public class CustomTreeNodeObject extends AtExpandableNodeObject implements Serializable {

    /**
     * The node data this object shows
     */
    protected GraphNodeData nodeData;

    /**
     * The tree node holding this object
     */
    protected CustomTreeNode treeNode;

    /**
     * The ports of the edges attached to this node
     */
    protected PortInformation portInformation = new PortInformation();

    public CustomTreeNodeObject(GraphNodeData nodeData) {
        this.nodeData = nodeData;
        this.graphic = new AtExpandableNodeGraphic(this);
        setDisplayName(nodeData.getUpperCenterLabel());
        setName(nodeData.getTypeName());
        setDescription(nodeData.getLowerCenterLabel());
        setToolTipText(nodeData.getTooltipText());
        setSelected(nodeData.isSelected());
        setExpanded(nodeData.isExpanded());
        setDrawBorder(nodeData.isDrawBorder());
        setFilled(nodeData.isFilled());
        if (nodeData.getInsets() != null) {
            setInsets(toInsets(nodeData.getInsets()));
        }
        if (nodeData.getSelectionInsets() != null) {
            setSelectionInsets(toInsets(nodeData.getSelectionInsets()));
        }
        if (nodeData.getBackground() != null) {
            setBackground(toColor(nodeData.getBackground()));
        }
        if (nodeData.getForeground() != null) {
            setForeground(toColor(nodeData.getForeground()));
        }
        if (nodeData.getSelectionColor() != null) {
            setSelectionColor(toColor(nodeData.getSelectionColor()));
        }
        if (nodeData.getExpansionBorderColor() != null) {
            setExpandedBorderColor(toColor(nodeData.getExpansionBorderColor()));
        }
    }

    private static Insets toInsets(InsetsData i) {
        return new Insets(i.top, i.left, i.bottom, i.right);
    }

    private static Color toColor(ColorData c) {
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    public GraphNodeData getNodeData() {
        return nodeData;
    }

    public CustomTreeNode getTreeNode() {
        return treeNode;
    }

    void setTreeNode(CustomTreeNode treeNode) {
        this.treeNode = treeNode;
    }

    public PortInformation getPortInformation() {
        return portInformation;
    }

    /**
     * True when the node has children, loaded or still on the server
     */
    public boolean hasChildren() {
        if (treeNode != null && treeNode.getChildCount() > 0) {
            return true;
        }
        return nodeData != null && nodeData.hasChildren();
    }

    /**
     * The tree children count; a node whose children are still to be
     * loaded counts one, so the tree sign is drawn.
     */
    public int getChildCount() {
        if (treeNode != null && treeNode.getChildCount() > 0) {
            return treeNode.getChildCount();
        }
        return hasChildren() ? 1 : 0;
    }

    public boolean isClickedOnTreeSign(Point p) {
        return isDrawExpansionIcon() && hasChildren() && getTreeSignBounds().contains(p);
    }

    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        if (nodeData != null) {
            nodeData.setExpanded(expanded);
        }
    }

    public void toggleExpansion() {
        setExpanded(!isExpanded());
    }

    /**
     * The ports of a node, by side
     */
    public static class PortInformation implements Serializable {
        private final Vector allPorts = new Vector();

        public void addPort(PortObject port) {
            allPorts.add(port);
        }

        public void clear() {
            allPorts.clear();
        }

        public Vector getAllPorts() {
            return allPorts;
        }
    }
}
