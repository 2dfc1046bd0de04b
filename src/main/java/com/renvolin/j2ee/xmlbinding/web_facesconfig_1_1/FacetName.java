/*
 * Content interface of the <facet-name> element: the public content accessors of impl.FacetNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface FacetName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
