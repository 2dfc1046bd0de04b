/*
 * Stand-in for com.ibm.wps.datastore.ClientDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ClientDescriptor {
    static ClientDescriptor[] findAll() {
        return (ClientDescriptor[]) WebSpherePortal.records("ClientDescriptor", ClientDescriptor.class).toArray(new ClientDescriptor[0]);
    }

    String getManufacturer();
    String getMarkupName();
    String getMarkupVersion();
    String getModel();
    ObjectID getObjectID();
    String getUserAgentPattern();
    boolean isStored();
}
