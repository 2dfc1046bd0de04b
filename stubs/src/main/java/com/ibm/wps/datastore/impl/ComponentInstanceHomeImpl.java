/*
 * Stand-in for com.ibm.wps.datastore.impl.ComponentInstanceHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.PortletInstance;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it holds the objects of
 * its kind that the portal database has and gives them back.
 */
public class ComponentInstanceHomeImpl {

    private static final List registry = new ArrayList();

    private final DomainDataStore dataStore;

    public ComponentInstanceHomeImpl() {
        this(null);
    }

    public ComponentInstanceHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private static List all() {
        synchronized (registry) {
            return new ArrayList(registry);
        }
    }

    public List findAll() {
        return all();
    }

    public List findByPortletInstance(PortletInstance arg) {
        List result = new ArrayList();
        for (Iterator it = all().iterator(); it.hasNext();) {
            ComponentInstanceImpl o = (ComponentInstanceImpl) it.next();
            if (arg.getObjectID().equals(o.getPortletInstanceObjectID())) {
                result.add(o);
            }
        }
        return result;
    }
}
