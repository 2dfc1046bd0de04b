/*
 * Stand-in for com.ibm.wps.services.ac.AccessControl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.services.ac;

import com.ibm.wps.ac.ACPrincipal;
import com.ibm.wps.ac.Entitlements;
import com.ibm.portal.ResourceType;
import com.ibm.wps.puma.User;

public interface AccessControl {
    ACPrincipal createPrincipal(User arg0);
    Entitlements getEntitlements(ACPrincipal arg0, ResourceType arg1);
}
