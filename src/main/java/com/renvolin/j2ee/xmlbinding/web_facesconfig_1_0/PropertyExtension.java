/*
 * Content interface of the <property-extension> element: the public content accessors of impl.PropertyExtensionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface PropertyExtension {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
