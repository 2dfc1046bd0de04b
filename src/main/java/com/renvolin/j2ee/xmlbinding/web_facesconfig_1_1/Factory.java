/*
 * Content interface of the <factory> element: the public content accessors of impl.FactoryImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface Factory {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
