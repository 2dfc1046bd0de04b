/*
 * Content interface of the <navigation-handler> element: the public content accessors of impl.NavigationHandlerImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface NavigationHandler {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
