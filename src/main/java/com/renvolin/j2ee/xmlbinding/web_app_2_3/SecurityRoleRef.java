/*
 * Binds a role reference made of a description, a role name and a role link, each an element
 * object with its own getter and setter, plus a string id attribute.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface SecurityRoleRef {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleLink getRoleLink();

    void setRoleLink(com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleLink value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleName getRoleName();

    void setRoleName(com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleName value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
