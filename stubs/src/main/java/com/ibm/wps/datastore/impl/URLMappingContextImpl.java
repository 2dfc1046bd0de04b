/*
 * Stand-in for com.ibm.wps.datastore.impl.URLMappingContextImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes.
 */
package com.ibm.wps.datastore.impl;

public interface URLMappingContextImpl extends com.ibm.wps.datastore.URLMappingContext {
    String getParent();
}
