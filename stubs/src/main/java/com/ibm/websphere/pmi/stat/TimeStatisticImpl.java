/*
 * Stand-in for com.ibm.websphere.pmi.stat.TimeStatisticImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface TimeStatisticImpl extends Statistic {

    long getCount();

    long getTotalTime();

    long getMinTime();

    long getMaxTime();

    double getMean();
}
