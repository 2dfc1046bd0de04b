/*
 * Stand-in for com.ibm.wps.datastore.WebModuleDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class WebModuleDescriptor {
    private static final List registry = new ArrayList();
    private boolean _jsrType;
    private boolean _active;
    private String _webModuleName;
    private String _wasDisplayName;
    private com.ibm.wps.util.ObjectID _objectID;
    private Integer _minorVersion;
    private Integer _majorVersion;
    private String _fileName;
    private String _contextRoot;
    public static WebModuleDescriptor[] findAll() {
        return (WebModuleDescriptor[]) registry.toArray(new WebModuleDescriptor[registry.size()]);
    }
    public String getContextRoot() {
        return _contextRoot;
    }
    public String getFileName() {
        return _fileName;
    }
    public Integer getMajorVersion() {
        return _majorVersion;
    }
    public Integer getMinorVersion() {
        return _minorVersion;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getWASDisplayName() {
        return _wasDisplayName;
    }
    public String getWebModuleName() {
        return _webModuleName;
    }
    public boolean isActive() {
        return _active;
    }
    public boolean isJSRType() {
        return _jsrType;
    }
}
