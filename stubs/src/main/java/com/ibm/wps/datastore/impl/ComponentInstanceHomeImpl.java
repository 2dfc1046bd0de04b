/*
 * Stand-in for com.ibm.wps.datastore.impl.ComponentInstanceHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.PortletInstance;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class ComponentInstanceHomeImpl {

    private final DomainDataStore dataStore;

    public ComponentInstanceHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public ComponentInstanceHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "ComponentInstance", ComponentInstanceImpl.class);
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
