/*
 * Content interface of the <default-value> element: the public content accessors of impl.DefaultValueImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface DefaultValue {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
