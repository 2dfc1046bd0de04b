/*
 * Describes a set of web resources: a name, a description, a string id, and repeated HTTP methods
 * and URL patterns.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

import java.util.List;

public interface WebResourceCollection {

    /**
     * Like getUrlPattern, this list has no setter and no compile-time element type.
     */
    List getHttpMethod();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    List getUrlPattern();

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.WebResourceName getWebResourceName();

    void setWebResourceName(com.renvolin.j2ee.xmlbinding.web_app_2_3.WebResourceName value);

}
