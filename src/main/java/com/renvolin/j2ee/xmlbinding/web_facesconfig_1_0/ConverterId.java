/*
 * Content interface of the <converter-id> element: the public content accessors of impl.ConverterIdImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ConverterId {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
