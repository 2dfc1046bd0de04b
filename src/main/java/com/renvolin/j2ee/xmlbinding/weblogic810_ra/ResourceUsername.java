/*
 * Content interface of the <resource-username> element: the public content accessors of impl.ResourceUsernameImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ResourceUsername {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
