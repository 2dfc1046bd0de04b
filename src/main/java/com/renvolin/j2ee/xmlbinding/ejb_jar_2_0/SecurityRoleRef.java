/*
 * Holds a Description, a RoleName and a RoleLink, each with a getter and setter, plus an id
 * string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface SecurityRoleRef
{
    Description getDescription();

    void setDescription(Description description);

    RoleLink getRoleLink();

    void setRoleLink(RoleLink roleLink);

    RoleName getRoleName();

    void setRoleName(RoleName roleName);

    String getId();

    void setId(String id);
}
