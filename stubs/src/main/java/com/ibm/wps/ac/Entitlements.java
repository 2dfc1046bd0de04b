/*
 * Stand-in for com.ibm.wps.ac.Entitlements of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.ac;

import java.util.Collection;

/**
 * The resources a principal is entitled to, by object id.
 */
public interface Entitlements {
    Collection getObjectIDs();
}
