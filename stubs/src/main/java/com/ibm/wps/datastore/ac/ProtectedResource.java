/*
 * Stand-in for com.ibm.wps.datastore.ac.ProtectedResource of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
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
