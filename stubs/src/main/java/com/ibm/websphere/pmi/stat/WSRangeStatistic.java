/*
 * Stand-in for com.ibm.websphere.pmi.stat.WSRangeStatistic (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface WSRangeStatistic extends WSStatistic {
    long getCurrent();
}
