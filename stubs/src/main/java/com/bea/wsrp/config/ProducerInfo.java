/*
 * Stand-in for com.bea.wsrp.config.ProducerInfo of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wsrp.config;

public interface ProducerInfo {
    String getDescription();
    int getId();
    String getMarkupPortUrl();
    String getPortletManagementPortUrl();
    String getProducerHandle();
    String getRegistrationHandle();
    String getRegistrationPortUrl();
    String getServiceDescriptionPortUrl();
    String getVendor();
    String getWsdlUrl();
    boolean isRegistered();
}
