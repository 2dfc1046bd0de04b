/*
 * Stand-in for com.ibm.wps.datastore.ApplicationDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.Locale;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ApplicationDescriptor {
    static ApplicationDescriptor[] findAll() {
        return (ApplicationDescriptor[]) WebSpherePortal.records("ApplicationDescriptor", ApplicationDescriptor.class).toArray(new ApplicationDescriptor[0]);
    }

    String getApplicationName();
    Locale getDefaultLocale();
    String getDescription(Locale locale);
    String getGUID();
    String getJsrVersion();
    ObjectID getObjectID();
    String getShortTitle(Locale locale);
    String getTitle(Locale locale);
    ObjectID getWSRPProducerDescriptorObjectID();
    ObjectID getWebModuleDescriptorObjectID();
    String getWscGroupID();
    boolean isActive();
}
