/*
 * Content interface of the <alt-dd> element: the public content accessors of impl.AltDdImpl.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3;

public interface AltDd {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
