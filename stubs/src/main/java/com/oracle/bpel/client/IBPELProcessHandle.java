/*
 * Stand-in for com.oracle.bpel.client.IBPELProcessHandle (BPEL process manager client library, not served by a public registry): a deployed process.
 */
package com.oracle.bpel.client;

import com.collaxa.cube.rm.suitcase.ProcessDescriptor;

public interface IBPELProcessHandle {
    BPELProcessId getProcessId();
    String getSOAPLocation();
    BPELProcessMetaData getMetaData() throws ServerException;
    ProcessDescriptor getDescriptor() throws ServerException;
    String getProcessModel() throws ServerException;
}
