/*
 * Stand-in for com.ibm.wps.datastore.PortletDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.Locale;

import com.ibm.wps.datastore.impl.PortletDescriptorImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface PortletDescriptor {
    static PortletDescriptor[] findAll() {
        return (PortletDescriptor[]) WebSpherePortal.records("PortletDescriptor", PortletDescriptorImpl.class).toArray(new PortletDescriptor[0]);
    }

    Locale getDefaultLocale();
    String getDescription(Locale locale);
    ObjectID getObjectID();
    String getPortletName();
    ObjectID getServletDescriptorObjectID();
    String getShortTitle(Locale locale);
    String getTitle(Locale locale);
    String getWscHandle();
    boolean isActive();
    boolean isWspProvided();
}
