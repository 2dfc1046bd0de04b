package com.renvolin.model.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a meta tree: an abstract type name and its child nodes (null for a leaf).
 */
public class MetaTreeNode {

    private final String _name;
    private List _children;

    public MetaTreeNode(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void addChild(MetaTreeNode child) {
        if (_children == null) {
            _children = new ArrayList();
        }
        _children.add(child);
    }

    public List getChildren() {
        return _children;
    }
}
