/*
 * Stand-in for com.ibm.wps.datastore.ServletDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ServletDescriptor {
    private static final List registry = new ArrayList();
    private boolean _stored;
    private boolean _shared;
    private boolean _active;
    private com.ibm.wps.util.ObjectID _webModuleDescriptorObjectID;
    private String _servletWebXMLName;
    private String _servletName;
    private String _servletMapping;
    private com.ibm.wps.util.ObjectID _objectID;
    public static ServletDescriptor[] findAll() {
        return (ServletDescriptor[]) registry.toArray(new ServletDescriptor[registry.size()]);
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getServletMapping() {
        return _servletMapping;
    }
    public String getServletName() {
        return _servletName;
    }
    public String getServletWebXMLName() {
        return _servletWebXMLName;
    }
    public com.ibm.wps.util.ObjectID getWebModuleDescriptorObjectID() {
        return _webModuleDescriptorObjectID;
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isShared() {
        return _shared;
    }
    public boolean isStored() {
        return _stored;
    }
}
