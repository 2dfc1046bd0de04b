/*
 * Stand-in for com.ibm.wps.datastore.ApplicationDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ApplicationDescriptor {
    private static final List registry = new ArrayList();
    private final Map _titles = new HashMap();
    private final Map _shortTitles = new HashMap();
    private final Map _descriptions = new HashMap();
    private boolean _active;
    private String _wscGroupID;
    private com.ibm.wps.util.ObjectID _webModuleDescriptorObjectID;
    private com.ibm.wps.util.ObjectID _wsrpProducerDescriptorObjectID;
    private com.ibm.wps.util.ObjectID _objectID;
    private String _jsrVersion;
    private String _guid;
    private java.util.Locale _defaultLocale;
    private String _applicationName;
    public static ApplicationDescriptor[] findAll() {
        return (ApplicationDescriptor[]) registry.toArray(new ApplicationDescriptor[registry.size()]);
    }
    public String getApplicationName() {
        return _applicationName;
    }
    public java.util.Locale getDefaultLocale() {
        return _defaultLocale;
    }
    public String getDescription(Locale arg0) {
        return (String) _descriptions.get(arg0);
    }
    public String getGUID() {
        return _guid;
    }
    public String getJsrVersion() {
        return _jsrVersion;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getShortTitle(Locale arg0) {
        return (String) _shortTitles.get(arg0);
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
    public com.ibm.wps.util.ObjectID getWSRPProducerDescriptorObjectID() {
        return _wsrpProducerDescriptorObjectID;
    }
    public com.ibm.wps.util.ObjectID getWebModuleDescriptorObjectID() {
        return _webModuleDescriptorObjectID;
    }
    public String getWscGroupID() {
        return _wscGroupID;
    }
    public boolean isActive() {
        return _active;
    }
}
