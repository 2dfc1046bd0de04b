/*
 * Content interface of the <converter> element: the public content accessors of impl.ConverterImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface Converter {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
