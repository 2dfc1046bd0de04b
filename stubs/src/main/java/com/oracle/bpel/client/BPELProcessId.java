/*
 * Stand-in for com.oracle.bpel.client.BPELProcessId (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.oracle.bpel.client;

public interface BPELProcessId {
    String getDomainId();
    String getRevisionTag();
    String getProcessId();
    String getProcessGUID();
}
