/*
 * Stand-in for com.ibm.wps.wsrp.consumer.impl.PortletRegistryImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.wsrp.consumer.impl;

import java.util.Iterator;

import com.ibm.wps.wsrp.consumer.PortletRegistry;
import com.ibm.wps.wsrp.consumer.WSRPPortlet;

import standin.WebSpherePortal;

/**
 * The portal's registry of consumed WSRP portlets, by the object id of the portlet instance that
 * shows each. A plain host stand-in: the portal database holds them (WSRPPortlet records of
 * standin.WebSpherePortal).
 */
public class PortletRegistryImpl implements PortletRegistry {
    private static final PortletRegistryImpl INSTANCE = new PortletRegistryImpl();

    public static PortletRegistry getInstance() {
        return INSTANCE;
    }

    public boolean exists(com.ibm.portal.ObjectID portletInstanceId) {
        return getPortlet(portletInstanceId) != null;
    }

    public WSRPPortlet getPortlet(com.ibm.portal.ObjectID portletInstanceId) {
        for (Iterator it = WebSpherePortal.records("WSRPPortlet", WSRPPortlet.class).iterator(); it.hasNext();) {
            WSRPPortlet portlet = (WSRPPortlet) it.next();
            if (portletInstanceId.equals(portlet.getObjectID())) {
                return portlet;
            }
        }
        return null;
    }
}
