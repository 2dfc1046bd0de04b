/*
 * Stand-in for com.ibm.websphere.management.configservice.ConfigDataId (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.configservice;

public interface ConfigDataId {
    String getContextUri();
}
