/*
 * Builds the call path tree of a transaction: each node links to its parent and keeps its children
 * in insertion order, and addChild and removeChild set the parent link along with the list. A
 * node's expanded flag governs its descendants, not the node itself. isDisplayable walks up the
 * parents and fails at the first collapsed one, so collapsing a node hides its whole subtree while
 * the nodes below keep their own flags for when it is opened again.
 */
package com.renvolin.admin.callgraph;

import com.renvolin.admin.ViewContext;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the call path hierarchy of a transaction: its stack ID, serial number, display name and
 * group, its type, its children, whether it is expanded, and the view context, operations and
 * selection details of the call it stands for. A node is shown (displayable) when every node above
 * it is expanded; the root itself is not shown.
 */
public class HierarchicalCallPathObject implements java.io.Serializable {

    private int type;
    private boolean expanded;
    private boolean truncateFromLeading;
    private ViewContext viewContext;
    private ArrayList operationList;
    private String selectionContextDetails;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isTruncateFromLeading() {
        return truncateFromLeading;
    }

    public void setTruncateFromLeading(boolean truncateFromLeading) {
        this.truncateFromLeading = truncateFromLeading;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public void setViewContext(ViewContext viewContext) {
        this.viewContext = viewContext;
    }

    public ArrayList getOperationList() {
        return operationList;
    }

    public void setOperationList(ArrayList operationList) {
        this.operationList = operationList;
    }

    public String getSelectionContextDetails() {
        return selectionContextDetails;
    }

    public void setSelectionContextDetails(String selectionContextDetails) {
        this.selectionContextDetails = selectionContextDetails;
    }

    public int stackID;
    private final int serialNumber;
    private final String displayName;
    private final String groupID;
    private HierarchicalCallPathObject parent;
    /**
     * Children in the order addChild added them; getChildAt throws IndexOutOfBoundsException
     * outside 0..getChildCount()-1.
     */
    private final List children = new ArrayList();

    public HierarchicalCallPathObject(int stackID, int serialNumber, String displayName, String groupID) {
        this.stackID = stackID;
        this.serialNumber = serialNumber;
        this.displayName = displayName;
        this.groupID = groupID;
    }

    public int getStackID() {
        return stackID;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGroupID() {
        return groupID;
    }

    public HierarchicalCallPathObject getParent() {
        return parent;
    }

    public void addChild(HierarchicalCallPathObject child) {
        child.parent = this;
        children.add(child);
    }

    /**
     * The parent link is cleared only when the child really was in this list, so passing another
     * node's child leaves that child's parent untouched.
     */
    public void removeChild(HierarchicalCallPathObject child) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public int getChildCount() {
        return children.size();
    }

    public HierarchicalCallPathObject getChildAt(int index) {
        return (HierarchicalCallPathObject) children.get(index);
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public void toggleExpansion() {
        expanded = !expanded;
    }

    /**
     * Example: root R expanded, child A collapsed, grandchild B; A is displayable, B is not
     * because A is collapsed, and R is not because it has no parent.
     */
    public boolean isDisplayable() {
        for (HierarchicalCallPathObject p = parent; p != null; p = p.parent) {
            if (!p.expanded) {
                return false;
            }
        }
        // Reached only when every ancestor is expanded; the parent test then leaves out the root.
        return parent != null;
    }

    public String toString() {
        return displayName;
    }
}
