/*
 * Stand-in for com.collaxa.cube.ws.wsdl.WSDLManager (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.collaxa.cube.ws.wsdl;

public interface WSDLManager {
    javax.xml.namespace.QName getPortType(Object arg0, Object arg1, Object arg2, Object arg3);
}
