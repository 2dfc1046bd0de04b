/*
 * Content interface of the <web-app> element: the public content accessors of impl.WebAppImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

/**
 * Root of a web application descriptor, tying together everything the deployment declares.
 * Single-valued properties, such as the display name, description, icon, session and login
 * configuration, welcome file list, distributable marker and id, each have a getter and a setter.
 * Everything that can repeat is returned as a raw java.util.List with no setter. That covers
 * servlets, filters and their mappings, listeners, context parameters, security constraints and
 * roles, MIME mappings, taglibs, and resource, environment and EJB references. Because these lists
 * are raw, element types are not checked at compile time and callers cast each entry.
 */
public interface WebApp {

    java.util.List getResourceRef();

    java.util.List getTaglib();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName value);

    java.util.List getFilter();

    java.util.List getErrorPage();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon getIcon();

    void setIcon(com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon value);

    java.util.List getServlet();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.SessionConfig getSessionConfig();

    void setSessionConfig(com.renvolin.j2ee.xmlbinding.web_app_2_3.SessionConfig value);

    java.util.List getEjbLocalRef();

    java.util.List getResourceEnvRef();

    java.util.List getEjbRef();

    java.util.List getEnvEntry();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.LoginConfig getLoginConfig();

    void setLoginConfig(com.renvolin.j2ee.xmlbinding.web_app_2_3.LoginConfig value);

    java.util.List getListener();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Distributable getDistributable();

    void setDistributable(com.renvolin.j2ee.xmlbinding.web_app_2_3.Distributable value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    java.util.List getContextParam();

    java.util.List getFilterMapping();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.WelcomeFileList getWelcomeFileList();

    void setWelcomeFileList(com.renvolin.j2ee.xmlbinding.web_app_2_3.WelcomeFileList value);

    java.util.List getSecurityRole();

    java.util.List getSecurityConstraint();

    java.util.List getMimeMapping();

    java.lang.String getId();

    void setId(java.lang.String value);

    java.util.List getServletMapping();

}
