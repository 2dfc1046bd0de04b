/*
 * Stand-in for com.ibm.wps.datastore.impl.VirtualPortalDescriptorHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;


/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it holds the objects of
 * its kind that the portal database has and gives them back.
 */
public class VirtualPortalDescriptorHomeImpl {

    private static final List registry = new ArrayList();

    private final DomainDataStore dataStore;

    public VirtualPortalDescriptorHomeImpl() {
        this(null);
    }

    public VirtualPortalDescriptorHomeImpl(DomainDataStore dataStore) {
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
}
