/*
 * Stand-in for com.ibm.websphere.pmi.stat.WSTimeStatistic (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface WSTimeStatistic extends WSStatistic {
    double getMean();
}
