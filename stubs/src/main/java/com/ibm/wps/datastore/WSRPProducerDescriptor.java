/*
 * Stand-in for com.ibm.wps.datastore.WSRPProducerDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore;

import java.util.Locale;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface WSRPProducerDescriptor {
    static WSRPProducerDescriptor[] findAll() {
        return (WSRPProducerDescriptor[]) WebSpherePortal.records("WSRPProducerDescriptor", WSRPProducerDescriptor.class).toArray(new WSRPProducerDescriptor[0]);
    }

    String getDescription(Locale locale);
    ObjectID getObjectID();
    String getPortletManagementURL();
    String getRegistrationHandle();
    String getRegistrationState();
    String getRegistrationURL();
    String getServiceDescriptionURL();
    String getTitle(Locale locale);
    String getWsdlURL();
}
