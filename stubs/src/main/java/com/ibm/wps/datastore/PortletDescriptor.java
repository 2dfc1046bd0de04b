/*
 * Stand-in for com.ibm.wps.datastore.PortletDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class PortletDescriptor {
    private static final List registry = new ArrayList();
    private final Map _titles = new HashMap();
    private final Map _shortTitles = new HashMap();
    private final Map _descriptions = new HashMap();
    private boolean _wspProvided;
    private boolean _active;
    private String _wscHandle;
    private com.ibm.wps.util.ObjectID _servletDescriptorObjectID;
    private String _portletName;
    private com.ibm.wps.util.ObjectID _objectID;
    private java.util.Locale _defaultLocale;
    public static PortletDescriptor[] findAll() {
        return (PortletDescriptor[]) registry.toArray(new PortletDescriptor[registry.size()]);
    }
    public java.util.Locale getDefaultLocale() {
        return _defaultLocale;
    }
    public String getDescription(Locale arg0) {
        return (String) _descriptions.get(arg0);
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getPortletName() {
        return _portletName;
    }
    public com.ibm.wps.util.ObjectID getServletDescriptorObjectID() {
        return _servletDescriptorObjectID;
    }
    public String getShortTitle(Locale arg0) {
        return (String) _shortTitles.get(arg0);
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
    public String getWscHandle() {
        return _wscHandle;
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isWspProvided() {
        return _wspProvided;
    }
}
