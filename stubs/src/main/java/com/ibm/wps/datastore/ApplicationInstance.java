/*
 * Stand-in for com.ibm.wps.datastore.ApplicationInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class ApplicationInstance {
    private static final List registry = new ArrayList();
    private boolean _wspProvided;
    private boolean _wspProducerOffered;
    private com.ibm.wps.util.ObjectID _objectID;
    private com.ibm.wps.util.ObjectID _applicationDescriptorObjectID;
    public static ApplicationInstance find(com.ibm.portal.ObjectID id) {
        synchronized (registry) {
            for (Iterator it = registry.iterator(); it.hasNext();) {
                ApplicationInstance o = (ApplicationInstance) it.next();
                if (id.equals(o.getObjectID())) {
                    return o;
                }
            }
        }
        return null;
    }
    public com.ibm.wps.util.ObjectID getApplicationDescriptorObjectID() {
        return _applicationDescriptorObjectID;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public boolean isWspProducerOffered() {
        return _wspProducerOffered;
    }
    public boolean isWspProvided() {
        return _wspProvided;
    }
}
