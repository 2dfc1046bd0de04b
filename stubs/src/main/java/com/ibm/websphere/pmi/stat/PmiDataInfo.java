/*
 * Stand-in for com.ibm.websphere.pmi.stat.PmiDataInfo of the WebSphere PMI client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

/**
 * Description of a PMI data item: its type code (2 count, 4 time, 5 range, ...).
 */
public interface PmiDataInfo {

    int getType();
}
