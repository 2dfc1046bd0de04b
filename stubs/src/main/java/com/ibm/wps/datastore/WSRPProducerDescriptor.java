/*
 * Stand-in for com.ibm.wps.datastore.WSRPProducerDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class WSRPProducerDescriptor {
    private static final List registry = new ArrayList();
    private final Map _titles = new HashMap();
    private final Map _descriptions = new HashMap();
    private String _wsdlURL;
    private String _serviceDescriptionURL;
    private String _registrationURL;
    private String _registrationState;
    private String _registrationHandle;
    private String _portletManagementURL;
    private com.ibm.wps.util.ObjectID _objectID;
    public static WSRPProducerDescriptor[] findAll() {
        return (WSRPProducerDescriptor[]) registry.toArray(new WSRPProducerDescriptor[registry.size()]);
    }
    public String getDescription(Locale arg0) {
        return (String) _descriptions.get(arg0);
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public String getPortletManagementURL() {
        return _portletManagementURL;
    }
    public String getRegistrationHandle() {
        return _registrationHandle;
    }
    public String getRegistrationState() {
        return _registrationState;
    }
    public String getRegistrationURL() {
        return _registrationURL;
    }
    public String getServiceDescriptionURL() {
        return _serviceDescriptionURL;
    }
    public String getTitle(Locale arg0) {
        return (String) _titles.get(arg0);
    }
    public String getWsdlURL() {
        return _wsdlURL;
    }
}
