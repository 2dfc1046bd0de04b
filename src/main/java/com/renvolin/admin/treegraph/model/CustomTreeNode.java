package com.renvolin.admin.treegraph.model;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the tree graph view tree. It holds the chart object of the node
 * and the ports laid out on the four sides of that object: the upper and
 * lower ports along x, the left and right ports along y.
 */
public class CustomTreeNode extends DefaultMutableTreeNode {

    protected Vector upperXPorts = new Vector();
    protected Vector lowerXPorts = new Vector();
    protected Vector leftYPorts = new Vector();
    protected Vector rightYPorts = new Vector();

    /**
     * Creates a tree node
     *
     * @param nodeObject the chart object of the node
     * @param hasChildren whether the node has children (loaded or not)
     */
    public CustomTreeNode(CustomTreeNodeObject nodeObject, boolean hasChildren) {
        super(nodeObject, true);
        nodeObject.setTreeNode(this);
        if (nodeObject.getNodeData() != null) {
            nodeObject.getNodeData().setHasChildren(hasChildren);
        }
    }

    public CustomTreeNodeObject getNodeObject() {
        return (CustomTreeNodeObject) getUserObject();
    }

    public Vector getUpperXPorts() {
        return upperXPorts;
    }

    public Vector getLowerXPorts() {
        return lowerXPorts;
    }

    public Vector getLeftYPorts() {
        return leftYPorts;
    }

    public Vector getRightYPorts() {
        return rightYPorts;
    }

    /**
     * Drops all the ports of this node
     */
    public void clearPorts() {
        upperXPorts.clear();
        lowerXPorts.clear();
        leftYPorts.clear();
        rightYPorts.clear();
        getNodeObject().getPortInformation().clear();
    }

    public String toString() {
        return String.valueOf(getNodeObject());
    }
}
