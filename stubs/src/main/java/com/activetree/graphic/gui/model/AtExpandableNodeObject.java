// Stand-in for com.activetree.graphic.gui.model.AtExpandableNodeObject (commercial Swing graph library): a node
// holding child nodes, which are shown only while it is expanded; a tree sign at its top left corner
// toggles it.
package com.activetree.graphic.gui.model;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class AtExpandableNodeObject extends AtNodeObject {
    /** Size of the +/- tree sign. */
    public static final int TREE_SIGN_SIZE = 9;

    protected AtExpandableNodeObject parent;
    protected final List childs = new ArrayList();
    protected boolean expanded;
    protected boolean drawExpansionIcon = true;

    public AtExpandableNodeObject getParent() {
        return parent;
    }

    public void addChild(AtExpandableNodeObject child) {
        child.parent = this;
        childs.add(child);
    }

    public void removeChild(AtExpandableNodeObject child) {
        if (childs.remove(child)) {
            child.parent = null;
        }
    }

    public void removeAllChilds() {
        for (int i = 0; i < childs.size(); i++) {
            ((AtExpandableNodeObject) childs.get(i)).parent = null;
        }
        childs.clear();
    }

    public AtExpandableNodeObject[] getChilds() {
        return (AtExpandableNodeObject[]) childs.toArray(new AtExpandableNodeObject[childs.size()]);
    }

    public int getChildCount() {
        return childs.size();
    }

    public AtExpandableNodeObject getChildAt(int index) {
        return (AtExpandableNodeObject) childs.get(index);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void toggleExpansion() {
        expanded = !expanded;
    }

    public boolean isDrawExpansionIcon() {
        return drawExpansionIcon;
    }

    public void setDrawExpansionIcon(boolean drawExpansionIcon) {
        this.drawExpansionIcon = drawExpansionIcon;
    }

    /** The tree sign's box, at the node's top left corner. */
    public Rectangle getTreeSignBounds() {
        return new Rectangle(x + 2, y + 2, TREE_SIGN_SIZE, TREE_SIGN_SIZE);
    }

    public boolean isClickedOnTreeSign(Point p) {
        return drawExpansionIcon && !childs.isEmpty() && getTreeSignBounds().contains(p);
    }

    /** Places the node at the offset from its parent's top left corner (from 0, 0 without parent). */
    public void setRelativeLocation(int dx, int dy) {
        setLocation((parent != null ? parent.getX() : 0) + dx, (parent != null ? parent.getY() : 0) + dy);
    }
}
