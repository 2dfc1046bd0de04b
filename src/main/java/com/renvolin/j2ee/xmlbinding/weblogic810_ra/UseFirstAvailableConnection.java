/*
 * Content interface of the <use-first-available-connection> element: the public content accessors of impl.UseFirstAvailableConnectionImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface UseFirstAvailableConnection {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
