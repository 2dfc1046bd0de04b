/*
 * Stand-in for com.ibm.wps.wsrp.consumer.WSRPPortlet of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.wsrp.consumer;

public interface WSRPPortlet {
    String getGroupID();
    com.ibm.wps.util.ObjectID getObjectID();
    String getPortletHandle();
    com.ibm.wps.util.ObjectID getProducerObjectID();
    String getProducerOfferedHandle();
    boolean isConsumerConfigured();
}
