/*
 * Content interface of the <map-entries> element: the public content accessors of impl.MapEntriesImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface MapEntries {

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValueClass getValueClass();

    void setValueClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValueClass value);

    java.util.List getMapEntry();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.KeyClass getKeyClass();

    void setKeyClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.KeyClass value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
