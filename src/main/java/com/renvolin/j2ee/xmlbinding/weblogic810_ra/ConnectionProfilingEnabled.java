/*
 * Content interface of the <connection-profiling-enabled> element: the public content accessors of impl.ConnectionProfilingEnabledImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ConnectionProfilingEnabled {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
