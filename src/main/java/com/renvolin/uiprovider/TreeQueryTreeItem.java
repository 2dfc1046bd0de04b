/*
 * Represents one tree node of a tree query, identified by its own ID and its parent's ID, with a
 * row index, key string, an int value and a context map that can be set after construction.
 * Equality and hashing let these items work as keys in hash-based collections.
 */
package com.renvolin.uiprovider;

import com.renvolin.util.TreeNodeItem;

import java.util.Map;

public class TreeQueryTreeItem implements TreeNodeItem {

    private int _ID;
    private int _parentID;
    private int _rowIndex;
    private int _value;
    private String _keyString;
    private Map _context;

    public TreeQueryTreeItem(
        final int ID,
        final int parentID,
        final int rowIndex,
        final String keyString) {

        _ID = ID;
        _parentID = parentID;
        _rowIndex = rowIndex;
        _keyString = keyString;
    }

    public int getID() { return _ID; }
    public int getParentID() { return _parentID; }
    public int getRowIndex() { return _rowIndex; }

    public void setValue(int value) { _value = value; }
    public int getValue() { return _value; }
    
    public void setContext(Map context) { _context = context; }
    public Map getContext() { return _context; }
    
    public String getKeyString() { return _keyString; }

    /**
     * Hashes on the ID alone, which stays consistent with equals because any two equal items share
     * the same ID, and items with the same ID but different parents simply land in the same
     * bucket.
     */
    public int hashCode() {
        return _ID;
    }

    /**
     * Accepts any TreeNodeItem implementation, so an item of another class with the same ID and
     * parent ID counts as equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof TreeNodeItem) {
            TreeNodeItem item = (TreeNodeItem) obj;
            return item.getID() == getID() && item.getParentID() == getParentID();
        }
        else {
            return false;
        }
    }

}
