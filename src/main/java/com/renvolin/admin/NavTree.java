/*
 * A named tree node whose children list stays null until setChildren is called.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.List;

/**
 * A NavTree contains a name and possibly a list of children.
 */
public class NavTree implements Serializable {

    private String _name;
    private List _children;

    public NavTree(String name) {
        _name = name;
    }

    public String getName () {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public void setChildren(List children) {
        _children = children;
    }

    public List getChildren() {
        return _children;
    }

    public String debugString() {
        // A null children list is reported as childs: null; otherwise the list's own toString is
        // appended after a comma.
        if (_children != null) {
            return "name: " + _name + ", childs: " + _children.toString();
        } else {
            return "name: " + _name + " childs: null";
        }
    }
}
