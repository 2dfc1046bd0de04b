/*
 * Stand-in for com.ibm.wps.datastore.ComponentInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ComponentInstance {
    private static final List registry = new ArrayList();
    private com.ibm.wps.util.ObjectID _pageInstanceObjectID;
    private com.ibm.wps.util.ObjectID _portletInstanceObjectID;
    public static ComponentInstance[] find(PortletInstance portletInstance) {
        List result = new ArrayList();
        synchronized (registry) {
            for (Iterator it = registry.iterator(); it.hasNext();) {
                ComponentInstance o = (ComponentInstance) it.next();
                if (portletInstance.getObjectID().equals(o.getPortletInstanceObjectID())) {
                    result.add(o);
                }
            }
        }
        return (ComponentInstance[]) result.toArray(new ComponentInstance[result.size()]);
    }

    public com.ibm.wps.util.ObjectID getPortletInstanceObjectID() {
        return _portletInstanceObjectID;
    }
    public com.ibm.wps.util.ObjectID getPageInstanceObjectID() {
        return _pageInstanceObjectID;
    }
}
