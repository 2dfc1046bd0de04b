/*
 * Content interface of the <component-type> element: the public content accessors of impl.ComponentTypeImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface ComponentType {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
