/*
 * Stand-in for com.ibm.wps.services.datastore.DataStoreService of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.services.datastore;

import com.ibm.wps.datastore.domains.DatabaseDomain;

/**
 * The portal datastore service: one data store per database domain.
 */
public interface DataStoreService {
    DomainDataStore getDomainDataStore(DatabaseDomain domain);
}
