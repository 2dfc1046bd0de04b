/*
 * Pairs a Description with a RoleName, both replaceable, plus a settable id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface SecurityRole
{
    Description getDescription();

    void setDescription(Description description);

    RoleName getRoleName();

    void setRoleName(RoleName roleName);

    String getId();

    void setId(String id);
}
