/*
 * Stand-in for com.ibm.CORBA.iiop.ExtendedORBInitInfo of the IBM ORB (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.CORBA.iiop;

/**
 * The IBM ORB's initializer info: interceptors can be added with a flag.
 */
public interface ExtendedORBInitInfo extends org.omg.PortableInterceptor.ORBInitInfo {

    void add_client_request_interceptor(org.omg.PortableInterceptor.ClientRequestInterceptor interceptor, boolean flag)
        throws org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName;
}
