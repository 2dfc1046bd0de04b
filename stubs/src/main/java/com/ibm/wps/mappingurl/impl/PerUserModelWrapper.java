/*
 * Stand-in for com.ibm.wps.mappingurl.impl.PerUserModelWrapper of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.mappingurl.impl;

import java.util.Iterator;

import com.ibm.portal.TreeModel;
import com.ibm.wps.puma.User;

/**
 * A user's view of a portal tree model: it answers through the model it wraps.
 */
public class PerUserModelWrapper implements TreeModel {
    private final User user;
    private final TreeModel model;

    public PerUserModelWrapper(User user, TreeModel model) {
        this.user = user;
        this.model = model;
    }

    public Object getRoot() {
        return model.getRoot();
    }

    public Iterator getChildren(Object node) {
        return model.getChildren(node);
    }

    public boolean hasChildren(Object node) {
        return model.hasChildren(node);
    }
}
