/*
 * Content interface of the <faces-context-factory> element: the public content accessors of impl.FacesContextFactoryImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface FacesContextFactory {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
