/*
 * Stand-in for com.ibm.websphere.pmi.stat.WSStats (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

public interface WSStats {
    WSStatistic[] getStatistics();
    String getName();
    String[] getStatisticNames();

    WSStats[] getSubStats();
    void setConfig(com.ibm.websphere.pmi.PmiModuleConfig config);
}
