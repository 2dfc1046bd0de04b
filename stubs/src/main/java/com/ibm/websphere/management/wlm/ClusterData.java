/*
 * Stand-in for com.ibm.websphere.management.wlm.ClusterData (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.wlm;

public interface ClusterData {
    String clusterName = "clusterName";
}
