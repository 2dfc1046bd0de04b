package com.renvolin.acl;

import com.renvolin.xmlbinding.xsd.UserType;
import com.renvolin.xpath.JAXBDataTreeHandler;

import javax.xml.bind.JAXBException;

import java.util.ArrayList;
import java.util.List;

/**
 * A user of the manager as the access control file holds it (an AccessControl "user" entry):
 * the user id, the password (stored encrypted), its expiration and the names of the user's roles.
 * Changes are kept by AccessControlManager.storeUser.
 */
public class User {

    private UserType _userType;

    User(UserType userType) {
        _userType = userType;
    }

    UserType getUserType() {
        return _userType;
    }

    public String getUserid() {
        return _userType.getUserid();
    }

    public String getPassword() {
        return _userType.getPassword();
    }

    /**
     * Takes the encrypted password (AccessControlManager.encrypt).
     */
    public void setPassword(String password) {
        _userType.setPassword(password);
    }

    public String getPasswordExpiration() {
        return _userType.getPasswordExpiration();
    }

    /**
     * A date as "MM/dd/yyyy kk:mm:ss", or null for a password that does not expire.
     */
    public void setPasswordExpiration(String passwordExpiration) {
        _userType.setPasswordExpiration(passwordExpiration);
    }

    /**
     * The role names, e.g. "admin"; the live list of the entry.
     */
    public List getRoles() {
        return (_userType.getRoles() == null) ? new ArrayList() : _userType.getRoles().getRole();
    }

    /**
     * Replaces the user's role names (the roles list of the user form).
     */
    public void setRoles(List roles) {
        if (_userType.getRoles() == null) {
            try {
                _userType.setRoles(JAXBDataTreeHandler.getObjectFactory().createUserRolesType());
            } catch (JAXBException e) {
                throw new IllegalStateException(e);
            }
        }
        List live = _userType.getRoles().getRole();
        if (live != roles) {
            live.clear();
            if (roles != null) {
                live.addAll(roles);
            }
        }
    }
}
