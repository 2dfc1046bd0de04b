/*
 * Stand-in for com.collaxa.cube.rm.suitcase.SuitcaseDescriptor (BPEL process manager client library, not served by a public registry): the
 * descriptor of a deployed process archive, which writes itself out as XML.
 */
package com.collaxa.cube.rm.suitcase;

import java.io.PrintWriter;

import com.collaxa.xml.config.XMLConfigSerializationContext;

public interface SuitcaseDescriptor {
    String getId();
    void serialize(PrintWriter out, XMLConfigSerializationContext context) throws Exception;
}
