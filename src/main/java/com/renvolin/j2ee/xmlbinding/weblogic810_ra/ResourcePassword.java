/*
 * Content interface of the <resource-password> element: the public content accessors of impl.ResourcePasswordImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ResourcePassword {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
