/*
 * Stand-in for com.ibm.wps.datastore.ComponentDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ComponentDescriptor {
    private static final List registry = new ArrayList();
    private boolean _stored;
    private boolean _hidden;
    private boolean _active;
    private String _smallIconURL;
    private com.ibm.wps.util.ObjectID _objectID;
    private String _largeIconURL;
    public static ComponentDescriptor[] findAll() {
        return (ComponentDescriptor[]) registry.toArray(new ComponentDescriptor[registry.size()]);
    }
    public String getLargeIconURL() {
        return _largeIconURL;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getSmallIconURL() {
        return _smallIconURL;
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isHidden() {
        return _hidden;
    }
    public boolean isStored() {
        return _stored;
    }
}
