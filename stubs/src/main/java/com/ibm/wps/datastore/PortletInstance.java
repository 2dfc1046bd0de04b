/*
 * Stand-in for com.ibm.wps.datastore.PortletInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class PortletInstance {
    private static final List registry = new ArrayList();
    private boolean _wspProvided;
    private boolean _wspProducerOffered;
    private String _wscInstanceHandle;
    private com.ibm.wps.util.ObjectID _portletDescriptorObjectID;
    private com.ibm.wps.util.ObjectID _objectID;
    private com.ibm.wps.util.ObjectID _applicationInstanceObjectID;
    public static PortletInstance[] findAll(PortletDescriptor descriptor) {
        List result = new ArrayList();
        synchronized (registry) {
            for (Iterator it = registry.iterator(); it.hasNext();) {
                PortletInstance o = (PortletInstance) it.next();
                if (descriptor.getObjectID().equals(o.getPortletDescriptorObjectID())) {
                    result.add(o);
                }
            }
        }
        return (PortletInstance[]) result.toArray(new PortletInstance[result.size()]);
    }
    public com.ibm.wps.util.ObjectID getApplicationInstanceObjectID() {
        return _applicationInstanceObjectID;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public com.ibm.wps.util.ObjectID getPortletDescriptorObjectID() {
        return _portletDescriptorObjectID;
    }
    public String getWscInstanceHandle() {
        return _wscInstanceHandle;
    }
    public boolean isWspProducerOffered() {
        return _wspProducerOffered;
    }
    public boolean isWspProvided() {
        return _wspProvided;
    }
}
