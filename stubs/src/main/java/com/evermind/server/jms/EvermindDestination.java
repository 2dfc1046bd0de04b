/*
 * Stand-in for com.evermind.server.jms.EvermindDestination (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.evermind.server.jms;

public interface EvermindDestination {
    java.util.Map getAttributeMap();
}
