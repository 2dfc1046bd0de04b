/*
 * Stand-in for com.ibm.wps.datastore.PortletInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface PortletInstance {
    /** The instances of the portlet descriptor. */
    static PortletInstance[] findAll(PortletDescriptor descriptor) {
        List found = new ArrayList();
        for (Iterator it = WebSpherePortal.records("PortletInstance", PortletInstance.class).iterator(); it.hasNext();) {
            PortletInstance p = (PortletInstance) it.next();
            if (descriptor.getObjectID().equals(p.getPortletDescriptorObjectID())) {
                found.add(p);
            }
        }
        return (PortletInstance[]) found.toArray(new PortletInstance[0]);
    }

    ObjectID getApplicationInstanceObjectID();
    ObjectID getObjectID();
    ObjectID getPortletDescriptorObjectID();
    String getWscInstanceHandle();
    boolean isWspProducerOffered();
    boolean isWspProvided();
}
