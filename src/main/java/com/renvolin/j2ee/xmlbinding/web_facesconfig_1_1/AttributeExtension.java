/*
 * Content interface of the <attribute-extension> element: the public content accessors of impl.AttributeExtensionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface AttributeExtension {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
