/*
 * Content interface of the <filter> element: the public content accessors of impl.FilterImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

/**
 * Models one filter declaration of a web application. The filter name and filter class are typed
 * children, as are the display name, description and icon, and the id is a plain string. Init
 * parameters repeat, so they come back as a list with no setter. Every other property is one value
 * with a getter and setter pair.
 */
public interface Filter {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterClass getFilterClass();

    void setFilterClass(com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterClass value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    java.util.List getInitParam();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterName getFilterName();

    void setFilterName(com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterName value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon getIcon();

    void setIcon(com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
