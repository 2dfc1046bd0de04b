/*
 * Content interface of the <resource-env-ref> element: the public content accessors of impl.ResourceEnvRefImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

/**
 * Declares one resource environment reference. Its name, type and description are typed child
 * objects and its id is a string. Each is a single value with a getter and setter, and
 * ResourceEnvRefType, for instance, exposes its text through getContent and carries its own id.
 */
public interface ResourceEnvRef {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceEnvRefType getResourceEnvRefType();

    void setResourceEnvRefType(com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceEnvRefType value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceEnvRefName getResourceEnvRefName();

    void setResourceEnvRefName(com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceEnvRefName value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
