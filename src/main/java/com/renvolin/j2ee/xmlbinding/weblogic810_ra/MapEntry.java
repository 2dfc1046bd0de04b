/*
 * Content interface of the <map-entry> element: the public content accessors of impl.MapEntryImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface MapEntry {

    java.util.List getInitiatingPrincipal();

    com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal getResourcePrincipal();

    void setResourcePrincipal(com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal value);

}
