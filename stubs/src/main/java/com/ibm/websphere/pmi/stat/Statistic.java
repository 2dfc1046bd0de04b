/*
 * Stand-in for com.ibm.websphere.pmi.stat.Statistic of the WebSphere PMI client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

/**
 * A PMI statistic with its descriptive data.
 */
public interface Statistic extends com.ibm.websphere.management.statistics.Statistic {

    PmiDataInfo getDataInfo();
}
