/*
 * Stand-in for com.ibm.wps.datastore.impl.ComponentInstanceImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore.impl;

import com.ibm.wps.util.ObjectID;

public interface ComponentInstanceImpl extends com.ibm.wps.datastore.ComponentInstance {
    String getComponentDescriptor();
    ObjectID getCompositionObjectID();
    ObjectID getObjectID();
    int getOrdinal();
    String getOrientation();
    ObjectID getParentObjectID();
    ObjectID getReplaceObjectID();
    ObjectID getShadowObjectID();
    ObjectID getSkinObjectID();
}
