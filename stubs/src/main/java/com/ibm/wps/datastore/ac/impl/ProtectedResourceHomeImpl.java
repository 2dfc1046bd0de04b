/*
 * Stand-in for com.ibm.wps.datastore.ac.impl.ProtectedResourceHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.ac.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.ac.ProtectedResource;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class ProtectedResourceHomeImpl {

    private final DomainDataStore dataStore;

    public ProtectedResourceHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public ProtectedResourceHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "ProtectedResource", com.ibm.wps.datastore.ac.ProtectedResource.class);
    }

    public List findAll() {
        return all();
    }

    public ProtectedResource findByExternalResource(com.ibm.portal.ObjectID id) {
        for (Iterator it = all().iterator(); it.hasNext();) {
            ProtectedResource o = (ProtectedResource) it.next();
            if (id.equals(o.getExternalOID())) {
                return o;
            }
        }
        return null;
    }

    public List findByResourceType(com.ibm.portal.ResourceType type) {
        List result = new ArrayList();
        for (Iterator it = all().iterator(); it.hasNext();) {
            ProtectedResource o = (ProtectedResource) it.next();
            if (type.equals(o.getResourceType())) {
                result.add(o);
            }
        }
        return result;
    }
}
