/*
 * Content interface of the <from-action> element: the public content accessors of impl.FromActionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface FromAction {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
