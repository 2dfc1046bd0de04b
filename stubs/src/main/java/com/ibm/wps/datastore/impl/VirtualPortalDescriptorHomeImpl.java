/*
 * Stand-in for com.ibm.wps.datastore.impl.VirtualPortalDescriptorHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class VirtualPortalDescriptorHomeImpl {

    private final DomainDataStore dataStore;

    public VirtualPortalDescriptorHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public VirtualPortalDescriptorHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "VirtualPortalDescriptor", VirtualPortalDescriptorImpl.class);
    }

    public List findAll() {
        return all();
    }
}
