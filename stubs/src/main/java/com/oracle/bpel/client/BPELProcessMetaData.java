/*
 * Stand-in for com.oracle.bpel.client.BPELProcessMetaData (BPEL process manager client library, not served by a public registry).
 */
package com.oracle.bpel.client;

public interface BPELProcessMetaData {
    long getDeployTimestamp();
}
