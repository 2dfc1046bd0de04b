/*
 * Stand-in for com.ibm.wps.datastore.impl.PortalURLImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes (a URL of the portal and the resource, a page, it shows).
 */
package com.ibm.wps.datastore.impl;

import com.ibm.wps.util.ObjectID;

public interface PortalURLImpl {
    ObjectID getObjectID();
    ObjectID getResourceObjectID();
}
