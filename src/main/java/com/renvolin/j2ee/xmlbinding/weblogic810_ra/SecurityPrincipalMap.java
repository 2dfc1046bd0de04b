/*
 * Content interface of the <security-principal-map> element: the public content accessors of impl.SecurityPrincipalMapImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface SecurityPrincipalMap {

    java.util.List getMapEntry();

}
