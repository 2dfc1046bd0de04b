/*
 * Stand-in for com.ibm.websphere.pmi.PmiConstants (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi;

public interface PmiConstants {
}
