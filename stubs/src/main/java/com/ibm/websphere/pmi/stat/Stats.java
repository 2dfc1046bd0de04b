/*
 * Stand-in for com.ibm.websphere.pmi.stat.Stats (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface Stats {
    com.ibm.websphere.management.statistics.Statistic[] getStatistics();
    String getName();
    String[] getStatisticNames();

    Stats[] getSubStats();
    void setConfig(com.ibm.websphere.pmi.PmiModuleConfig config);
}
