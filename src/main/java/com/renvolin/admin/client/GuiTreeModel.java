/*
 * Extends DefaultTreeModel so that the tree hides child nodes whose TreeNodeData says they must
 * have children but currently have none. getChild and getChildCount apply the same visibility
 * test, so the visible indices a JTree asks for match the count it was given. Children whose user
 * object is not TreeNodeData are always shown. Every parent passed in must be a UiTreeNode,
 * because both methods cast to it.
 */
package com.renvolin.admin.client;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class GuiTreeModel extends DefaultTreeModel {

    public GuiTreeModel (DefaultMutableTreeNode root) {
        super(root);
    }

        /**
         * Walks the children in order and counts only visible ones, returning the child whose
         * visible index equals index; with children A (plain), B (must-have, none) and C
         * (must-have, has), index 1 passes A at 0, leaves B hidden at 0, and returns C; an index
         * past the end returns null.
         */
        public Object getChild(Object parent, int index) {
            int childIdx = -1;
            UiTreeNode parentNode = (UiTreeNode)parent;

            int actualCount = 0;
            Enumeration childs = parentNode.children();
            while (childs != null && childs.hasMoreElements()) {
                UiTreeNode aChildNode = (UiTreeNode)childs.nextElement();
                // is the user object tree node data?
                Object userObject = aChildNode.getUserObject();
                if (userObject instanceof TreeNodeData) {
                    TreeNodeData nodeData = (TreeNodeData)userObject;
                    actualCount++;
                    // Visible when children are not required, or when they are required and
                    // present.
                    if (!nodeData.isMustHaveChildren()) {
                        childIdx++;
                    } else if (nodeData.isMustHaveChildren() && nodeData.isHasChildren()) {
                        childIdx++;
                    }
                } else {
                    childIdx++;
                }

                if (childIdx == index) {

                    return aChildNode;
                }
            }
            return null;
        }

        /**
         * Must use the same rule as getChild(); if the two disagree, the tree asks for indices
         * that return null.
         */
        public int getChildCount(Object parent) {
            int count = 0;
            UiTreeNode parentNode = (UiTreeNode)parent;
            String text = parentNode.toString();
            if (text != null && text.equalsIgnoreCase("Custom Dashboards")) {
                int x = 10;
                x++;
            }
            Enumeration childs = parentNode.children();
            while (childs != null && childs.hasMoreElements()) {
                UiTreeNode aChildNode = (UiTreeNode) childs.nextElement();
                // is the user object tree node data?
                Object userObject = aChildNode.getUserObject();
                // A hidden child is left out of the count but stays in the underlying node.
                if (userObject instanceof TreeNodeData) {
                    TreeNodeData nodeData = (TreeNodeData) userObject;
                    if (!nodeData.isMustHaveChildren()) {
                        count++;
                    } else if (nodeData.isMustHaveChildren() && nodeData.isHasChildren()) {
                        count++;
                    }
                } else {
                    count++;
                }
            }
            return count;
        }
    }
