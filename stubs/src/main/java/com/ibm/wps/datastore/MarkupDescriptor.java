/*
 * Stand-in for com.ibm.wps.datastore.MarkupDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes (the title is the same in every locale).
 */
package com.ibm.wps.datastore;

import java.util.Locale;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface MarkupDescriptor {
    static MarkupDescriptor[] findAll() {
        return (MarkupDescriptor[]) WebSpherePortal.records("MarkupDescriptor", MarkupDescriptor.class).toArray(new MarkupDescriptor[0]);
    }

    String getName();
    ObjectID getObjectID();
    String getTitle(Locale locale);
    boolean isActive();
    boolean isStored();
}
