/*
 * Stand-in for com.ibm.wps.datastore.LinkPageInstanceToPortletDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal) that links a page to a portlet
 * descriptor it may show: attributes pageInstanceObjectID and portletDescriptorObjectID.
 */
package com.ibm.wps.datastore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.wps.datastore.impl.LinkImpl;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public class LinkPageInstanceToPortletDescriptor {
    private final ObjectID _pageInstanceObjectID;
    private final ObjectID _portletDescriptorObjectID;

    protected LinkPageInstanceToPortletDescriptor(ObjectID page, ObjectID portlet) {
        _pageInstanceObjectID = page;
        _portletDescriptorObjectID = portlet;
    }

    public LinkPageInstanceToPortletDescriptor(PageInstance page, PortletDescriptor portlet) {
        this(page.getObjectID(), portlet.getObjectID());
    }

    /** The links of the portal database, those of the page and those of the portlet (null: any). */
    private static List select(com.ibm.portal.ObjectID page, com.ibm.portal.ObjectID portlet) {
        List result = new ArrayList();
        for (Iterator it = WebSpherePortal.attributes("LinkPageInstanceToPortletDescriptor").iterator(); it.hasNext();) {
            Map record = (Map) it.next();
            LinkImpl link = new LinkImpl(new ObjectID((String) record.get("pageInstanceObjectID")),
                new ObjectID((String) record.get("portletDescriptorObjectID")));
            if ((page == null || page.equals(link.getPageInstanceObjectID())) && (portlet == null || portlet.equals(link.getPortletDescriptorObjectID()))) {
                result.add(link);
            }
        }
        return result;
    }

    public static LinkPageInstanceToPortletDescriptor[] findAll() {
        return (LinkPageInstanceToPortletDescriptor[]) select(null, null).toArray(new LinkPageInstanceToPortletDescriptor[0]);
    }

    public static LinkPageInstanceToPortletDescriptor[] findAllByPageInstance(PageInstance page) {
        return (LinkPageInstanceToPortletDescriptor[]) select(page.getObjectID(), null).toArray(new LinkPageInstanceToPortletDescriptor[0]);
    }

    public static LinkPageInstanceToPortletDescriptor[] findAllByPortletDescriptor(PortletDescriptor portlet) {
        return (LinkPageInstanceToPortletDescriptor[]) select(null, portlet.getObjectID()).toArray(new LinkPageInstanceToPortletDescriptor[0]);
    }

    public ObjectID getPageInstanceObjectID() {
        return _pageInstanceObjectID;
    }

    public ObjectID getPortletDescriptorObjectID() {
        return _portletDescriptorObjectID;
    }

    /** Saves the link in the portal database, once. */
    public void store() {
        synchronized (LinkPageInstanceToPortletDescriptor.class) {
            if (select(_pageInstanceObjectID, _portletDescriptorObjectID).isEmpty()) {
                Map record = new HashMap();
                record.put("pageInstanceObjectID", _pageInstanceObjectID.toString());
                record.put("portletDescriptorObjectID", _portletDescriptorObjectID.toString());
                WebSpherePortal.store("LinkPageInstanceToPortletDescriptor", record);
            }
        }
    }
}
