/*
 * Stand-in for com.oracle.bpel.client.BPELDomainStatus (BPEL process manager client library, not served by a public registry).
 */
package com.oracle.bpel.client;

public interface BPELDomainStatus {
    String getDomainId();
}
