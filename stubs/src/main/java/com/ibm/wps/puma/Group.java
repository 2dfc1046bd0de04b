/*
 * Stand-in for com.ibm.wps.puma.Group of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.puma;

public interface Group {
    String getName();
}
