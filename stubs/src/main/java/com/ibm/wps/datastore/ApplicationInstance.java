/*
 * Stand-in for com.ibm.wps.datastore.ApplicationInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.Iterator;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ApplicationInstance {
    /** The instance of the object id; null when the portal has none. */
    static ApplicationInstance find(com.ibm.portal.ObjectID id) {
        for (Iterator it = WebSpherePortal.records("ApplicationInstance", ApplicationInstance.class).iterator(); it.hasNext();) {
            ApplicationInstance o = (ApplicationInstance) it.next();
            if (id.equals(o.getObjectID())) {
                return o;
            }
        }
        return null;
    }

    ObjectID getApplicationDescriptorObjectID();
    ObjectID getObjectID();
    boolean isWspProducerOffered();
    boolean isWspProvided();
}
