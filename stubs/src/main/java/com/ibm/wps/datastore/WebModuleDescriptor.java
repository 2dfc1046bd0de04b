/*
 * Stand-in for com.ibm.wps.datastore.WebModuleDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import com.ibm.wps.datastore.impl.WebModuleDescriptorImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface WebModuleDescriptor {
    static WebModuleDescriptor[] findAll() {
        return (WebModuleDescriptor[]) WebSpherePortal.records("WebModuleDescriptor", WebModuleDescriptorImpl.class).toArray(new WebModuleDescriptor[0]);
    }

    String getContextRoot();
    String getFileName();
    Integer getMajorVersion();
    Integer getMinorVersion();
    ObjectID getObjectID();
    String getWASDisplayName();
    String getWebModuleName();
    boolean isActive();
    boolean isJSRType();
}
