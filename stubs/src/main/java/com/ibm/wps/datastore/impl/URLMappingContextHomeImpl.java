/*
 * Stand-in for com.ibm.wps.datastore.impl.URLMappingContextHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.Resource;
import com.ibm.wps.datastore.URLMappingContext;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it holds the objects of
 * its kind that the portal database has and gives them back.
 */
public class URLMappingContextHomeImpl {

    private static final List registry = new ArrayList();

    private final DomainDataStore dataStore;

    public URLMappingContextHomeImpl() {
        this(null);
    }

    public URLMappingContextHomeImpl(DomainDataStore dataStore) {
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

    public Resource find(com.ibm.portal.ObjectID id) {
        for (Iterator it = all().iterator(); it.hasNext();) {
            URLMappingContext o = (URLMappingContext) it.next();
            if (id.equals(o.getObjectID())) {
                return o;
            }
        }
        return null;
    }
}
