/*
 * Wraps an arbitrary object with a dotted numeric id such as 1.2.3, parsed once into an int array
 * that drives ordering and ancestry tests. compareTo orders ids part by part like version numbers,
 * and isChildOf tests for a strict prefix; EventTreeBuilder combines the two to nest nodes.
 */
package com.renvolin.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class EventTreeNode implements Comparable {
    private String _id;
    private Object _obj;
    private int[] _index;

    public EventTreeNode(String id, Object obj) {
        _id = id;
        _obj = obj;
        _index = idToIndex(id);
    }

    /**
     * Each dot-separated part must be a decimal integer; otherwise Integer.parseInt throws
     * NumberFormatException out of the constructor.
     */
    private int[] idToIndex(String id) {
        String[] idx = split(id);
        int[] index = new int[idx.length];
        for (int i = 0; i < index.length; i++) {
            index[i] = Integer.parseInt(idx[i]);
        }
        return index;
    }

    /**
     * StringTokenizer skips empty parts, so 1..2 yields two parts and an empty id yields none.
     */
    private String[] split(String id) {
        StringTokenizer tk = new StringTokenizer(id, ".");
        List l = new ArrayList();
        while (tk.hasMoreTokens()) {
            l.add(tk.nextElement());
        }
        return (String[]) l.toArray(new String[0]);
    }

    public String getId() {
        return _id;
    }

    public Object getObj() {
        return _obj;
    }

    public String toString() {
        return _obj.toString();
    }

    /**
     * Compares numerically part by part, and when one id is a prefix of the other the shorter
     * sorts first: 1 < 1.2 < 1.10 < 2.
     */
    public int compareTo(Object arg0) {
        EventTreeNode other = (EventTreeNode) arg0;
        int[] otherIndex = other._index;

        for (int i = 0; i < _index.length; i++) {
            if (i < otherIndex.length) {
                if (_index[i] < otherIndex[i])
                    return -1;
                else if (_index[i] > otherIndex[i])
                    return 1;
            }
        }

        if (_index.length < otherIndex.length)
            return -1;
        else if (_index.length == otherIndex.length)
            return 0;
        else
            return 1;
    }

    /**
     * True for any strict descendant, not just a direct child: 1.2.3 is a child of 1 as well as of
     * 1.2, while 1.2 is not a child of itself.
     */
    public boolean isChildOf(Object arg0) {
        EventTreeNode other = (EventTreeNode) arg0;
        int[] otherIndex = other._index;

        if (_index.length > otherIndex.length) {
            for (int i = 0; i < otherIndex.length; i++) {
                if (_index[i] != otherIndex[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
