/*
 * Content interface of the <match-connections-supported> element: the public content accessors of impl.MatchConnectionsSupportedImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface MatchConnectionsSupported {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
