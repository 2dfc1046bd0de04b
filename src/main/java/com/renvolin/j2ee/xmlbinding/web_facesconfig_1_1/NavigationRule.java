/*
 * Content interface of the <navigation-rule> element: the public content accessors of impl.NavigationRuleImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface NavigationRule {

    java.util.List getDisplayName();

    java.util.List getDescription();

    java.util.List getIcon();

    java.util.List getNavigationCase();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromViewId getFromViewId();

    void setFromViewId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromViewId value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
