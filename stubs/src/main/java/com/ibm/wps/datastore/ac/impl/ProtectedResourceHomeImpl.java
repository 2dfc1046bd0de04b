/*
 * Stand-in for com.ibm.wps.datastore.ac.impl.ProtectedResourceHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.ac.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.ac.ProtectedResource;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it holds the objects of
 * its kind that the portal database has and gives them back.
 */
public class ProtectedResourceHomeImpl {

    private static final List registry = new ArrayList();

    private final DomainDataStore dataStore;

    public ProtectedResourceHomeImpl() {
        this(null);
    }

    public ProtectedResourceHomeImpl(DomainDataStore dataStore) {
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
