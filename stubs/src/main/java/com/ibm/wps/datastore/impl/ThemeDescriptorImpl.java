/*
 * Stand-in for com.ibm.wps.datastore.impl.ThemeDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore.impl;

import java.util.Locale;

import com.ibm.wps.util.ObjectID;

public interface ThemeDescriptorImpl extends com.ibm.wps.datastore.ThemeDescriptor {
    Locale getDefaultLocale();
    ObjectID getDefaultSkinObjectID();
}
