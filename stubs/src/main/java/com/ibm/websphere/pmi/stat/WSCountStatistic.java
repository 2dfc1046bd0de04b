/*
 * Stand-in for com.ibm.websphere.pmi.stat.WSCountStatistic (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface WSCountStatistic extends WSStatistic {
    long getCount();
}
