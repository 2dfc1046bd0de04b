/*
 * Content interface of the <managed-bean-scope> element: the public content accessors of impl.ManagedBeanScopeImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface ManagedBeanScope {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
