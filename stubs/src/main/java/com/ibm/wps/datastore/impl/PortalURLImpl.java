/*
 * Stand-in for com.ibm.wps.datastore.impl.PortalURLImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

public class PortalURLImpl {
    private com.ibm.wps.util.ObjectID _resourceObjectID;
    private com.ibm.wps.util.ObjectID _objectID;
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public com.ibm.wps.util.ObjectID getResourceObjectID() {
        return _resourceObjectID;
    }
}
