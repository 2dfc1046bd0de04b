/*
 * Stand-in for com.bea.wlai.management.runtime.ConnectionPoolStatistics (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wlai.management.runtime;

public interface ConnectionPoolStatistics {
}
