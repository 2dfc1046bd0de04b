/*
 * Content interface of the <navigation-case> element: the public content accessors of impl.NavigationCaseImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

/**
 * Declares accessors for one navigation case: the four single children FromOutcome, FromAction,
 * ToViewId and Redirect each have a get and set pair, while display names, descriptions and icons
 * come back only as lists.
 */
public interface NavigationCase {

    java.util.List getDisplayName();

    java.util.List getDescription();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromOutcome getFromOutcome();

    void setFromOutcome(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromOutcome value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromAction getFromAction();

    void setFromAction(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromAction value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ToViewId getToViewId();

    void setToViewId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ToViewId value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Redirect getRedirect();

    void setRedirect(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Redirect value);

    /**
     * Like the other list getters here, this List is raw and the interface declares no setter for
     * it.
     */
    java.util.List getIcon();

    java.lang.String getId();

    void setId(java.lang.String value);

}
