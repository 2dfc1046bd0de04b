/*
 * Content interface of the <component-extension> element: the public content accessors of impl.ComponentExtensionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface ComponentExtension {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
