/*
 * Stand-in for com.ibm.wps.datastore.impl.PortletInstanceHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.PortletDescriptor;
import com.ibm.wps.datastore.PortletInstance;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class PortletInstanceHomeImpl {

    private final DomainDataStore dataStore;

    public PortletInstanceHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public PortletInstanceHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "PortletInstance", com.ibm.wps.datastore.PortletInstance.class);
    }

    public List findAll() {
        return all();
    }

    public List findByPortletDescriptor(PortletDescriptor arg) {
        List result = new ArrayList();
        for (Iterator it = all().iterator(); it.hasNext();) {
            PortletInstance o = (PortletInstance) it.next();
            if (arg.getObjectID().equals(o.getPortletDescriptorObjectID())) {
                result.add(o);
            }
        }
        return result;
    }

    public List findByPageInstances(ArrayList pageInstances) {
        List result = new ArrayList();
        for (Iterator it = new ComponentInstanceHomeImpl(dataStore).findAll().iterator(); it.hasNext();) {
            ComponentInstanceImpl c = (ComponentInstanceImpl) it.next();
            for (Iterator p = pageInstances.iterator(); p.hasNext();) {
                if (((com.ibm.wps.datastore.PageInstance) p.next()).getObjectID().equals(c.getPageInstanceObjectID())) {
                    PortletInstance pi = findPortletInstance(c.getPortletInstanceObjectID());
                    if (pi != null && !result.contains(pi)) {
                        result.add(pi);
                    }
                }
            }
        }
        return result;
    }

    private PortletInstance findPortletInstance(com.ibm.portal.ObjectID id) {
        for (Iterator it = all().iterator(); it.hasNext();) {
            PortletInstance o = (PortletInstance) it.next();
            if (o.getObjectID().equals(id)) {
                return o;
            }
        }
        return null;
    }
}
