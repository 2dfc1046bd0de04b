/*
 * Stand-in for com.ibm.wps.ac.ACPrincipal of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.ac;

public interface ACPrincipal {
    String getName();
}
