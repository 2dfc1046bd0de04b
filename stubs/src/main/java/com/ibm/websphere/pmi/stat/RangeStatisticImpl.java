/*
 * Stand-in for com.ibm.websphere.pmi.stat.RangeStatisticImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface RangeStatisticImpl extends Statistic {

    long getCurrent();
}
