/*
 * Stand-in for com.ibm.wps.datastore.ThemeDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ThemeDescriptor {
    private static final List registry = new ArrayList();
    private final Map _titles = new HashMap();
    private final Map _descriptions = new HashMap();
    private boolean _system;
    private boolean _stored;
    private boolean _default;
    private boolean _active;
    private String _resourceRoot;
    private com.ibm.wps.util.ObjectID _objectID;
    private java.util.Collection _markups;
    private java.util.Collection _locales;
    public static ThemeDescriptor[] findAll() {
        return (ThemeDescriptor[]) registry.toArray(new ThemeDescriptor[registry.size()]);
    }
    public String getDescription(Locale arg0) {
        return (String) _descriptions.get(arg0);
    }
    public java.util.Collection getLocales() {
        return _locales;
    }
    public java.util.Collection getMarkups() {
        return _markups;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getResourceRoot() {
        return _resourceRoot;
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isDefault() {
        return _default;
    }
    public boolean isStored() {
        return _stored;
    }
    public boolean isSystem() {
        return _system;
    }
}
