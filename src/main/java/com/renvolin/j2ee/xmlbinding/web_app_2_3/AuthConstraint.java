/*
 * Content interface of the <auth-constraint> element: the public content accessors of impl.AuthConstraintImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface AuthConstraint {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    java.util.List getRoleName();

    java.lang.String getId();

    void setId(java.lang.String value);

}
