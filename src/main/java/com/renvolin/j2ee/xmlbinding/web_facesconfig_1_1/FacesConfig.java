/*
 * Content interface of the <faces-config> element: the public content accessors of impl.FacesConfigImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface FacesConfig {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
