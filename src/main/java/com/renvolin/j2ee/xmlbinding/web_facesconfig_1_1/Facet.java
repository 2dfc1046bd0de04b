/*
 * Content interface of the <facet> element: the public content accessors of impl.FacetImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface Facet {

    java.util.List getDisplayName();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacetName getFacetName();

    void setFacetName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacetName value);

    java.util.List getDescription();

    java.util.List getFacetExtension();

    java.util.List getIcon();

    java.lang.String getId();

    void setId(java.lang.String value);

}
