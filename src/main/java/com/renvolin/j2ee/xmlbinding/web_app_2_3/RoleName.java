/*
 * Content interface of the <role-name> element: the public content accessors of impl.RoleNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface RoleName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
