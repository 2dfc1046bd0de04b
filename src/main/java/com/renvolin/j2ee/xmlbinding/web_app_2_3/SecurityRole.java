/*
 * Holds one security role: an optional description, the role name as its own element object, and a
 * string id, each read and replaced through paired accessors.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface SecurityRole {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleName getRoleName();

    void setRoleName(com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleName value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
