/*
 * Content interface of the <null-value> element: the public content accessors of impl.NullValueImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface NullValue {

    java.lang.String getId();

    void setId(java.lang.String value);

}
