/*
 * Stand-in for com.bea.wli.management.runtime.ProcessInstanceInfo (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.runtime;

public interface ProcessInstanceInfo {
    String getDisplayName();
    String getId();
    Object getLabel();
    Object getLastStatusChangeTime();
    String getServiceURI();
    Object getStartTime();
}
