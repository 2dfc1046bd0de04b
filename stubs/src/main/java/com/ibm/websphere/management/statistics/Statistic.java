/*
 * Stand-in for com.ibm.websphere.management.statistics.Statistic (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.statistics;

public interface Statistic {
}
