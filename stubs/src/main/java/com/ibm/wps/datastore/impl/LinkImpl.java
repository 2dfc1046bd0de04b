/*
 * Stand-in for com.ibm.wps.datastore.impl.LinkImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

public class LinkImpl extends com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor {
}
