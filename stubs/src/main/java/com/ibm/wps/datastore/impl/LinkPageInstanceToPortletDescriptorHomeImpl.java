/*
 * Stand-in for com.ibm.wps.datastore.impl.LinkPageInstanceToPortletDescriptorHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.PageInstance;
import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class LinkPageInstanceToPortletDescriptorHomeImpl {

    private final DomainDataStore dataStore;

    public LinkPageInstanceToPortletDescriptorHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public LinkPageInstanceToPortletDescriptorHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        List links = new ArrayList();
        for (Iterator it = WebSpherePortal.attributes(dataStore, "LinkPageInstanceToPortletDescriptor").iterator(); it.hasNext();) {
            Map record = (Map) it.next();
            links.add(new LinkImpl(new ObjectID((String) record.get("pageInstanceObjectID")), new ObjectID((String) record.get("portletDescriptorObjectID"))));
        }
        return links;
    }

    public List findByPageInstance(PageInstance arg) {
        List result = new ArrayList();
        for (Iterator it = all().iterator(); it.hasNext();) {
            LinkImpl o = (LinkImpl) it.next();
            if (arg.getObjectID().equals(o.getPageInstanceObjectID())) {
                result.add(o);
            }
        }
        return result;
    }
}
