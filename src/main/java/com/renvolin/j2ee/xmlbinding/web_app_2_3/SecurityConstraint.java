/*
 * Models one security constraint as nested element objects: a display name, authorization and user
 * data constraints, resource collections and a string id.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

import java.util.List;

public interface SecurityConstraint {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.AuthConstraint getAuthConstraint();

    void setAuthConstraint(com.renvolin.j2ee.xmlbinding.web_app_2_3.AuthConstraint value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.UserDataConstraint getUserDataConstraint();

    void setUserDataConstraint(com.renvolin.j2ee.xmlbinding.web_app_2_3.UserDataConstraint value);

    /**
     * No setter is declared, so this raw, unchecked List is the only way to reach the resource
     * collections.
     */
    List getWebResourceCollection();

    java.lang.String getId();

    void setId(java.lang.String value);

}
