/*
 * Stand-in for com.ibm.wps.datastore.ThemeDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.Collection;
import java.util.Locale;

import com.ibm.wps.datastore.impl.ThemeDescriptorImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ThemeDescriptor {
    static ThemeDescriptor[] findAll() {
        return (ThemeDescriptor[]) WebSpherePortal.records("ThemeDescriptor", ThemeDescriptorImpl.class).toArray(new ThemeDescriptor[0]);
    }

    String getDescription(Locale locale);
    Collection getLocales();
    Collection getMarkups();
    ObjectID getObjectID();
    String getResourceRoot();
    String getTitle(Locale locale);
    boolean isActive();
    boolean isDefault();
    boolean isStored();
    boolean isSystem();
}
