/*
 * Stand-in for com.ibm.wps.mappingurl.impl.MappingURLTreeModelImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.mappingurl.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.portal.TreeModel;

/**
 * The portal's tree of URL mapping contexts. A plain host stand-in: it holds the tree the portal
 * has and gives it back.
 */
public class MappingURLTreeModelImpl implements TreeModel {
    private static final MappingURLTreeModelImpl INSTANCE = new MappingURLTreeModelImpl();

    public static MappingURLTreeModelImpl getInstance() {
        return INSTANCE;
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
