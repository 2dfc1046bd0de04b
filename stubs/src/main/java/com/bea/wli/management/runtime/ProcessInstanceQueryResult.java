/*
 * Stand-in for com.bea.wli.management.runtime.ProcessInstanceQueryResult (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.runtime;

public interface ProcessInstanceQueryResult {
    String[] getInstanceIds();
}
