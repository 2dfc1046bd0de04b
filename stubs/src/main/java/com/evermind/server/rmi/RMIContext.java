/*
 * Stand-in for com.evermind.server.rmi.RMIContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.evermind.server.rmi;

public interface RMIContext {
    java.util.Set getBoundNames();
    java.util.Hashtable getEnvironment();
    String getName();
}
