/*
 * Stand-in for com.ibm.wps.datastore.impl.ServletDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore.impl;

import java.util.Collection;

public interface ServletDescriptorImpl extends com.ibm.wps.datastore.ServletDescriptor {
    String getClassName();
    int getExpires();
    Integer getMajorVersion();
    Collection getMarkups();
    Integer getMinorVersion();
    String getReferenceID();
}
