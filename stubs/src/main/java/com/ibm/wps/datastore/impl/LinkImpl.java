/*
 * Stand-in for com.ibm.wps.datastore.impl.LinkImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A page-to-portlet-descriptor link as the portal database holds it (see
 * com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor).
 */
package com.ibm.wps.datastore.impl;

import com.ibm.wps.util.ObjectID;

public class LinkImpl extends com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor {

    public LinkImpl(ObjectID page, ObjectID portlet) {
        super(page, portlet);
    }
}
