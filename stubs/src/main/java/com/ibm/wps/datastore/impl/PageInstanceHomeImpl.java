/*
 * Stand-in for com.ibm.wps.datastore.impl.PageInstanceHomeImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wps.services.datastore.DomainDataStore;
import com.ibm.wps.datastore.PageInstance;

import standin.WebSpherePortal;

/**
 * The finder of one kind of portal datastore object. A plain host stand-in: it finds the records of
 * its kind in the data store it is given, or in the default database domain's when it is made
 * without one (see standin.WebSpherePortal).
 */
public class PageInstanceHomeImpl {

    private final DomainDataStore dataStore;

    public PageInstanceHomeImpl() {
        this(WebSpherePortal.defaultStore());
    }

    public PageInstanceHomeImpl(DomainDataStore dataStore) {
        this.dataStore = dataStore;
    }

    private List all() {
        return WebSpherePortal.records(dataStore, "PageInstance", com.ibm.wps.datastore.PageInstance.class);
    }

    public List findAll() {
        return all();
    }

    public PageInstance find(com.ibm.portal.ObjectID id) {
        for (Iterator it = all().iterator(); it.hasNext();) {
            PageInstance o = (PageInstance) it.next();
            if (id.equals(o.getObjectID())) {
                return o;
            }
        }
        return null;
    }

    public List findContentChildren(PageInstance arg) {
        List result = new ArrayList();
        for (Iterator it = all().iterator(); it.hasNext();) {
            PageInstance o = (PageInstance) it.next();
            if (arg.getObjectID().equals(o.getContentParentObjectID())) {
                result.add(o);
            }
        }
        return result;
    }
}
