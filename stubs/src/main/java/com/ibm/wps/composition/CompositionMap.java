/*
 * Stand-in for com.ibm.wps.composition.CompositionMap of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.composition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.portal.TreeModel;
import com.ibm.wps.puma.User;

/**
 * The tree of compositions (pages) of the portal as a user sees it. A plain host stand-in: it
 * holds the tree the portal has and gives it back; reload takes the user whose view it is.
 */
public class CompositionMap implements TreeModel {
    private final int depth;
    private User user;

    public CompositionMap(int depth) {
        this.depth = depth;
    }

    public synchronized void reload(User user) {
        this.user = user;
    }

    private Object root;
    private final Map children = new HashMap();

    public synchronized Object getRoot() {
        return root;
    }

    public synchronized Iterator getChildren(Object node) {
        List c = (List) children.get(node);
        return c == null ? new ArrayList().iterator() : new ArrayList(c).iterator();
    }

    public synchronized boolean hasChildren(Object node) {
        List c = (List) children.get(node);
        return c != null && !c.isEmpty();
    }
}
