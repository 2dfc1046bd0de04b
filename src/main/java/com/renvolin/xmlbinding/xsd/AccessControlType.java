/*
 * Access control settings: a verbose flag plus RolesType and UsersType values, each with a getter
 * and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface AccessControlType {

    boolean isVerbose();
    void setVerbose(final boolean value);
    RolesType getRoles();
    void setRoles(final RolesType value);
    UsersType getUsers();
    void setUsers(final UsersType value);

}
