/*
 * Stand-in for com.ibm.wps.datastore.impl.LinkImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

public class LinkImpl extends com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor {
}
