/*
 * Stand-in for com.ibm.wps.datastore.ComponentInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes (a component places a portlet instance on a page).
 */
package com.ibm.wps.datastore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.datastore.impl.ComponentInstanceImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface ComponentInstance {
    /** The components that place the portlet instance on pages. */
    static ComponentInstance[] find(PortletInstance portletInstance) {
        List found = new ArrayList();
        for (Iterator it = WebSpherePortal.records("ComponentInstance", ComponentInstanceImpl.class).iterator(); it.hasNext();) {
            ComponentInstance c = (ComponentInstance) it.next();
            if (portletInstance.getObjectID().equals(c.getPortletInstanceObjectID())) {
                found.add(c);
            }
        }
        return (ComponentInstance[]) found.toArray(new ComponentInstance[0]);
    }

    ObjectID getPortletInstanceObjectID();
    ObjectID getPageInstanceObjectID();
}
