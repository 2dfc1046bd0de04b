/*
 * Stand-in for com.collaxa.cube.rm.suitcase.ProcessDescriptor (BPEL process manager client library, not served by a public registry): the
 * deployment descriptor of a BPEL process.
 */
package com.collaxa.cube.rm.suitcase;

public interface ProcessDescriptor {
    SuitcaseDescriptor getSuitcaseDescriptor();
}
