/*
 * Stand-in for com.ibm.wps.datastore.ComponentDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ComponentDescriptor {
    static ComponentDescriptor[] findAll() {
        return (ComponentDescriptor[]) WebSpherePortal.records("ComponentDescriptor", ComponentDescriptor.class).toArray(new ComponentDescriptor[0]);
    }

    String getLargeIconURL();
    ObjectID getObjectID();
    String getSmallIconURL();
    boolean isActive();
    boolean isHidden();
    boolean isStored();
}
