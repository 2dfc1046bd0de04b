/*
 * Binds a tag library entry made of a location element, a URI element and a string id, each read
 * and replaced through paired accessors.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface Taglib {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.TaglibLocation getTaglibLocation();

    void setTaglibLocation(com.renvolin.j2ee.xmlbinding.web_app_2_3.TaglibLocation value);

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.TaglibUri getTaglibUri();

    void setTaglibUri(com.renvolin.j2ee.xmlbinding.web_app_2_3.TaglibUri value);

}
