/*
 * Content interface of the <facet-extension> element: the public content accessors of impl.FacetExtensionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface FacetExtension {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
