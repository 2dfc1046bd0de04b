/*
 * Content interface of the <connection-reserve-timeout-seconds> element: the public content accessors of impl.ConnectionReserveTimeoutSecondsImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ConnectionReserveTimeoutSeconds {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
