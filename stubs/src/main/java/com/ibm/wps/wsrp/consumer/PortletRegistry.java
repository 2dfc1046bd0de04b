/*
 * Stand-in for com.ibm.wps.wsrp.consumer.PortletRegistry of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.wsrp.consumer;

/**
 * The registry of the WSRP portlets the portal consumes, by portlet instance object id.
 */
public interface PortletRegistry {
    boolean exists(com.ibm.portal.ObjectID portletInstanceId);
    WSRPPortlet getPortlet(com.ibm.portal.ObjectID portletInstanceId);
}
