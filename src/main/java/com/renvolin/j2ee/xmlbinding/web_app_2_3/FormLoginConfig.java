/*
 * Content interface of the <form-login-config> element: the public content accessors of impl.FormLoginConfigImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface FormLoginConfig {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.FormErrorPage getFormErrorPage();

    void setFormErrorPage(com.renvolin.j2ee.xmlbinding.web_app_2_3.FormErrorPage value);

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginPage getFormLoginPage();

    void setFormLoginPage(com.renvolin.j2ee.xmlbinding.web_app_2_3.FormLoginPage value);

}
