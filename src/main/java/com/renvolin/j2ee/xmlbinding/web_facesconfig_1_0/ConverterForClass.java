/*
 * Content interface of the <converter-for-class> element: the public content accessors of impl.ConverterForClassImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ConverterForClass {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
