/*
 * Stand-in for com.ibm.portal.TreeModel of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.portal;

import java.util.Iterator;

/**
 * A tree of portal objects: its root and the children of each node.
 */
public interface TreeModel {
    Object getRoot();
    Iterator getChildren(Object node);
    boolean hasChildren(Object node);
}
