/*
 * Stand-in for com.ibm.wps.datastore.impl.PortletDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.*;

public class PortletDescriptorImpl extends com.ibm.wps.datastore.PortletDescriptor {
    private com.ibm.wps.util.ObjectID _applicationDescriptorObjectID;
    public com.ibm.wps.util.ObjectID getApplicationDescriptorObjectID() {
        return _applicationDescriptorObjectID;
    }
}
