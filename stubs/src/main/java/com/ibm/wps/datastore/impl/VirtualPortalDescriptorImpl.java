/*
 * Stand-in for com.ibm.wps.datastore.impl.VirtualPortalDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

import java.util.*;

public class VirtualPortalDescriptorImpl {
    private final Map _titles = new HashMap();
    private final Map _descriptions = new HashMap();
    private String _realm;
    private com.ibm.wps.util.ObjectID _objectID;
    private int _lpid;
    public String getDescription(Locale arg0) {
        return (String) _descriptions.get(arg0);
    }
    public int getLPID() {
        return _lpid;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getRealm() {
        return _realm;
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
}
