/*
 * Stand-in for com.ibm.wps.datastore.impl.WebModuleDescriptorHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class WebModuleDescriptorHomeImpl {

    private final DomainDataStore dataStore;

    public WebModuleDescriptorHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public WebModuleDescriptorHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "WebModuleDescriptor", WebModuleDescriptorImpl.class);
    }

    public List findAllActive() {
        List result = new ArrayList();
        for (Iterator it = all().iterator(); it.hasNext();) {
            WebModuleDescriptorImpl o = (WebModuleDescriptorImpl) it.next();
            if (o.isActive()) {
                result.add(o);
            }
        }
        return result;
    }
}
