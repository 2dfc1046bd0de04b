/*
 * Stand-in for com.ibm.wps.datastore.ServletDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import com.ibm.wps.datastore.impl.ServletDescriptorImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ServletDescriptor {
    static ServletDescriptor[] findAll() {
        return (ServletDescriptor[]) WebSpherePortal.records("ServletDescriptor", ServletDescriptorImpl.class).toArray(new ServletDescriptor[0]);
    }

    ObjectID getObjectID();
    String getServletMapping();
    String getServletName();
    String getServletWebXMLName();
    ObjectID getWebModuleDescriptorObjectID();
    boolean isActive();
    boolean isShared();
    boolean isStored();
}
