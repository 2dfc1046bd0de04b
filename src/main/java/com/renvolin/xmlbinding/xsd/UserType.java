/*
 * A user account: userid, first, password and password expiration strings, a primitive enabled
 * flag and a UserRolesType of roles, all with getter and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface UserType {

    String getUserid();
    void setUserid(String value);
    boolean isEnabled();
    void setEnabled(boolean value);
    String getFirst();
    void setFirst(String value);
    String getPassword();
    void setPassword(String value);
    String getPasswordExpiration();
    void setPasswordExpiration(String value);
    UserRolesType getRoles();
    void setRoles(UserRolesType value);

}
