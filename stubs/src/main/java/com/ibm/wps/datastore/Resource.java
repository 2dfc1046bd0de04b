/*
 * Stand-in for com.ibm.wps.datastore.Resource of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore;

public interface Resource {
}
