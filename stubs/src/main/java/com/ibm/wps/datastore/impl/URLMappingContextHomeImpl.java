/*
 * Stand-in for com.ibm.wps.datastore.impl.URLMappingContextHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.Resource;
import com.ibm.wps.datastore.URLMappingContext;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class URLMappingContextHomeImpl {

    private final DomainDataStore dataStore;

    public URLMappingContextHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public URLMappingContextHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "URLMappingContext", URLMappingContextImpl.class);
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
