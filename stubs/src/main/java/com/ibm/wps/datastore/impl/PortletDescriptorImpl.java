/*
 * Stand-in for com.ibm.wps.datastore.impl.PortletDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

import java.util.*;

public class PortletDescriptorImpl extends com.ibm.wps.datastore.PortletDescriptor {
    private com.ibm.wps.util.ObjectID _applicationDescriptorObjectID;
    public com.ibm.wps.util.ObjectID getApplicationDescriptorObjectID() {
        return _applicationDescriptorObjectID;
    }
}
