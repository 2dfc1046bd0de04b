/*
 * Stand-in for com.ibm.wps.datastore.ClientDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ClientDescriptor {
    private static final List registry = new ArrayList();
    private boolean _stored;
    private String _userAgentPattern;
    private com.ibm.wps.util.ObjectID _objectID;
    private String _model;
    private String _markupVersion;
    private String _markupName;
    private String _manufacturer;
    public static ClientDescriptor[] findAll() {
        return (ClientDescriptor[]) registry.toArray(new ClientDescriptor[registry.size()]);
    }
    public String getManufacturer() {
        return _manufacturer;
    }
    public String getMarkupName() {
        return _markupName;
    }
    public String getMarkupVersion() {
        return _markupVersion;
    }
    public String getModel() {
        return _model;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getUserAgentPattern() {
        return _userAgentPattern;
    }
    public boolean isStored() {
        return _stored;
    }
}
