/*
 * Stand-in for com.ibm.wps.datastore.PageInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class PageInstance implements Resource {
    private static final List registry = new ArrayList();
    private final Map _urls = new HashMap();
    private final Map _titles = new HashMap();
    private final Map _descriptions = new HashMap();
    private boolean _system;
    private boolean _shared;
    private boolean _implicit;
    private boolean _explicit;
    private boolean _active;
    private int _type;
    private com.ibm.wps.util.ObjectID _themeObjectID;
    private com.ibm.wps.util.ObjectID _skinObjectID;
    private com.ibm.wps.util.ObjectID _parentObjectID;
    private com.ibm.wps.util.ObjectID _objectID;
    private Enumeration _markups;
    private Enumeration _locales;
    private Date _created;
    private com.ibm.wps.util.ObjectID _contentParentObjectID;
    private boolean _allPortletsAllowed;
    public boolean allPortletsAllowed() {
        return _allPortletsAllowed;
    }
    public static PageInstance[] findAll() {
        return (PageInstance[]) registry.toArray(new PageInstance[registry.size()]);
    }
    public com.ibm.wps.util.ObjectID getContentParentObjectID() {
        return _contentParentObjectID;
    }
    public Date getCreated() {
        return _created;
    }
    public String getDescription(Locale arg0) {
        return (String) _descriptions.get(arg0);
    }
    public Enumeration getLocales() {
        return _locales;
    }
    public Enumeration getMarkups() {
        return _markups;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public com.ibm.wps.util.ObjectID getParentObjectID() {
        return _parentObjectID;
    }
    public com.ibm.wps.util.ObjectID getSkinObjectID() {
        return _skinObjectID;
    }
    public com.ibm.wps.util.ObjectID getThemeObjectID() {
        return _themeObjectID;
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
    public int getType() {
        return _type;
    }
    public String getURL(String arg0) {
        return (String) _urls.get(arg0);
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isExplicit() {
        return _explicit;
    }
    public boolean isImplicit() {
        return _implicit;
    }
    public boolean isShared() {
        return _shared;
    }
    public boolean isSystem() {
        return _system;
    }
    public boolean supportsLocale(Locale arg0) {
        return _titles.containsKey(arg0);
    }
}
