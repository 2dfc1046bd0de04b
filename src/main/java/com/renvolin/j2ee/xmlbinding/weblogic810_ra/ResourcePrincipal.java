/*
 * Content interface of the <resource-principal> element: the public content accessors of impl.ResourcePrincipalImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ResourcePrincipal {

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourceUsername getResourceUsername();

    void setResourceUsername(com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourceUsername value);

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword getResourcePassword();

    void setResourcePassword(com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword value);

}
