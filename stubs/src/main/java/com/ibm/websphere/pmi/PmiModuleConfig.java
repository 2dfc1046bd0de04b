/*
 * Stand-in for com.ibm.websphere.pmi.PmiModuleConfig (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi;

/**
 * Description of a PMI module: the MBean type it belongs to.
 */
public interface PmiModuleConfig {

    String getMbeanType();
}
