/*
 * Stand-in for com.bea.netuix.application.identifier.PortalPath of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.identifier;

public interface PortalPath {
    String getPath();
}
