/*
 * Content interface of the <managed-bean-name> element: the public content accessors of impl.ManagedBeanNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ManagedBeanName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
