package com.renvolin.admin.treegraph.model;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/**
 * The model of a tree graph view: a tree of <code>CustomTreeNode</code>s;
 * the edges, which may cross the tree, are held by the view's layout.
 */
public class CrossTreeGraphModel extends DefaultTreeModel {

    public CrossTreeGraphModel(CustomTreeNode root) {
        super(root);
    }

    /**
     * Returns all the tree nodes, the root first, in depth-first order
     */
    public CustomTreeNode[] getObjects() {
        List nodes = new ArrayList();
        CustomTreeNode root = (CustomTreeNode) getRoot();
        if (root != null) {
            Enumeration e = root.preorderEnumeration();
            while (e.hasMoreElements()) {
                nodes.add(e.nextElement());
            }
        }
        return (CustomTreeNode[]) nodes.toArray(new CustomTreeNode[nodes.size()]);
    }
}
