/*
 * Stand-in for com.ibm.wps.services.datastore.DomainDataStore of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.services.datastore;

/**
 * The data store of one database domain, handed to the datastore homes.
 */
public interface DomainDataStore {
}
