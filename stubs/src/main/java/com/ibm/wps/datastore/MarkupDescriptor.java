/*
 * Stand-in for com.ibm.wps.datastore.MarkupDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class MarkupDescriptor {
    private static final List registry = new ArrayList();
    private final Map _titles = new HashMap();
    private boolean _stored;
    private boolean _active;
    private com.ibm.wps.util.ObjectID _objectID;
    private String _name;
    public static MarkupDescriptor[] findAll() {
        return (MarkupDescriptor[]) registry.toArray(new MarkupDescriptor[registry.size()]);
    }
    public String getName() {
        return _name;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isStored() {
        return _stored;
    }
}
