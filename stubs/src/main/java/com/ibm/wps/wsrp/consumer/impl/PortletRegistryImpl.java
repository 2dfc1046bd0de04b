/*
 * Stand-in for com.ibm.wps.wsrp.consumer.impl.PortletRegistryImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.wsrp.consumer.impl;

import java.util.HashMap;
import java.util.Map;

import com.ibm.wps.wsrp.consumer.PortletRegistry;
import com.ibm.wps.wsrp.consumer.WSRPPortlet;

/**
 * The portal's registry of consumed WSRP portlets. A plain host stand-in: it holds the portlets
 * the portal consumes and gives them back.
 */
public class PortletRegistryImpl implements PortletRegistry {
    private static final PortletRegistryImpl INSTANCE = new PortletRegistryImpl();

    private final Map portlets = new HashMap();

    public static PortletRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized boolean exists(com.ibm.portal.ObjectID portletInstanceId) {
        return portlets.containsKey(portletInstanceId);
    }

    public synchronized WSRPPortlet getPortlet(com.ibm.portal.ObjectID portletInstanceId) {
        return (WSRPPortlet) portlets.get(portletInstanceId);
    }
}
