/*
 * Content interface of the <resource-env-ref-type> element: the public content accessors of impl.ResourceEnvRefTypeImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface ResourceEnvRefType {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
