/*
 * Stand-in for com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class LinkPageInstanceToPortletDescriptor {
    private static final List registry = new ArrayList();
    private com.ibm.wps.util.ObjectID _portletDescriptorObjectID;
    private com.ibm.wps.util.ObjectID _pageInstanceObjectID;

    protected LinkPageInstanceToPortletDescriptor() {
    }

    public LinkPageInstanceToPortletDescriptor(PageInstance page, PortletDescriptor portlet) {
        _pageInstanceObjectID = page.getObjectID();
        _portletDescriptorObjectID = portlet.getObjectID();
    }

    private static LinkPageInstanceToPortletDescriptor[] select(com.ibm.portal.ObjectID page, com.ibm.portal.ObjectID portlet) {
        List result = new ArrayList();
        synchronized (registry) {
            for (Iterator it = registry.iterator(); it.hasNext();) {
                LinkPageInstanceToPortletDescriptor o = (LinkPageInstanceToPortletDescriptor) it.next();
                if ((page == null || page.equals(o._pageInstanceObjectID)) && (portlet == null || portlet.equals(o._portletDescriptorObjectID))) {
                    result.add(o);
                }
            }
        }
        return (LinkPageInstanceToPortletDescriptor[]) result.toArray(new LinkPageInstanceToPortletDescriptor[result.size()]);
    }
    public static LinkPageInstanceToPortletDescriptor[] findAll() {
        return select(null, null);
    }
    public static LinkPageInstanceToPortletDescriptor[] findAllByPageInstance(PageInstance page) {
        return select(page.getObjectID(), null);
    }
    public static LinkPageInstanceToPortletDescriptor[] findAllByPortletDescriptor(PortletDescriptor portlet) {
        return select(null, portlet.getObjectID());
    }
    public com.ibm.wps.util.ObjectID getPageInstanceObjectID() {
        return _pageInstanceObjectID;
    }
    public com.ibm.wps.util.ObjectID getPortletDescriptorObjectID() {
        return _portletDescriptorObjectID;
    }
    /** Saves the link in the portal database. */
    public void store() {
        synchronized (registry) {
            if (!registry.contains(this)) {
                registry.add(this);
            }
        }
    }
}
