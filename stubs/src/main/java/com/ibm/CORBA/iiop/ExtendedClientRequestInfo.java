/*
 * Stand-in for com.ibm.CORBA.iiop.ExtendedClientRequestInfo of the IBM ORB (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.CORBA.iiop;

/**
 * The IBM ORB's client request info (service contexts come from ClientRequestInfo).
 */
public interface ExtendedClientRequestInfo extends org.omg.PortableInterceptor.ClientRequestInfo {
}
