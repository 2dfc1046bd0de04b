/*
 * Models one servlet declaration as nested element objects covering its name, display data, icon,
 * run-as identity, startup order, init parameters and role references. Every single-valued part
 * has a getter and setter pair, while repeated parts come back as lists.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

import java.util.List;

public interface Servlet {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName value);

    /**
     * Only a getter is declared, and the raw List gives no compile-time element type.
     */
    List getSecurityRoleRef();

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    List getInitParam();

    /**
     * Typed as Object, so callers must test the runtime type before casting it.
     */
    java.lang.Object getClassOrJSP();

    void setClassOrJSP(java.lang.Object value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon getIcon();

    void setIcon(com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.RunAs getRunAs();

    void setRunAs(com.renvolin.j2ee.xmlbinding.web_app_2_3.RunAs value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.LoadOnStartup getLoadOnStartup();

    void setLoadOnStartup(com.renvolin.j2ee.xmlbinding.web_app_2_3.LoadOnStartup value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName getServletName();

    void setServletName(com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
