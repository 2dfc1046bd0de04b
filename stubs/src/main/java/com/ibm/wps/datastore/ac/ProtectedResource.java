/*
 * Stand-in for com.ibm.wps.datastore.ac.ProtectedResource of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.ac;

import com.ibm.portal.ResourceType;

public interface ProtectedResource {
    boolean existsInDB();
    com.ibm.wps.util.ObjectID getExternalOID();
    String getName();
    com.ibm.wps.util.ObjectID getObjectID();
    com.ibm.wps.util.ObjectID getOwnerOID();
    com.ibm.wps.util.ObjectID getParentOID();
    ResourceType getResourceType();
    boolean isExternalized();
    boolean isPrivate();
}
