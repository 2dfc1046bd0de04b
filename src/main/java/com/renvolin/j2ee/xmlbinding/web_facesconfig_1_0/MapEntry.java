/*
 * Content interface of the <map-entry> element: the public content accessors of impl.MapEntryImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface MapEntry {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
