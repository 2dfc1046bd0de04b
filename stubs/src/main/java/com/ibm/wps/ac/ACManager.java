/*
 * Stand-in for com.ibm.wps.ac.ACManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.ac;

import com.ibm.wps.services.ac.AccessControl;

/**
 * Gives code running in the portal its access control. A plain host stand-in: it gives back the
 * access control the portal holds, and says so when it holds none.
 */
public class ACManager {
    private static AccessControl accessControl;

    public static synchronized AccessControl getAccessControl() {
        if (accessControl == null) {
            throw new IllegalStateException("no access control in this portal");
        }
        return accessControl;
    }
}
