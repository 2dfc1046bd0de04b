/*
 * Stand-in for com.ibm.wps.datastore.impl.PortalURLImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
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
