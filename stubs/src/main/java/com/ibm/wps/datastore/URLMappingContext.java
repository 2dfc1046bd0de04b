/*
 * Stand-in for com.ibm.wps.datastore.URLMappingContext of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.datastore.impl.URLMappingContextImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface URLMappingContext extends Resource {
    /** The contexts that have no parent context. */
    static URLMappingContext[] findAllRoots() {
        List roots = new ArrayList();
        for (Iterator it = WebSpherePortal.records("URLMappingContext", URLMappingContextImpl.class).iterator(); it.hasNext();) {
            URLMappingContext c = (URLMappingContext) it.next();
            if (c.getParentObjectID() == null) {
                roots.add(c);
            }
        }
        return (URLMappingContext[]) roots.toArray(new URLMappingContext[0]);
    }

    String getLabel();
    ObjectID getObjectID();
    ObjectID getParentObjectID();
    ObjectID getResourceObjectID();
}
