/*
 * Stand-in for com.ibm.wps.datastore.impl.SkinDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore.impl;

import java.util.Locale;

public interface SkinDescriptorImpl extends com.ibm.wps.datastore.SkinDescriptor {
    Locale getDefaultLocale();
    int getType();
}
