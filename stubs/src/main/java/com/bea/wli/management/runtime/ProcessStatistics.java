/*
 * Stand-in for com.bea.wli.management.runtime.ProcessStatistics (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.runtime;

public interface ProcessStatistics {
    int getNumAll();
}
