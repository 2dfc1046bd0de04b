/*
 * Binds a user data constraint made of a transport guarantee element and a description element,
 * plus a string id. Each element is swapped whole through its setter.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface UserDataConstraint {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.TransportGuarantee getTransportGuarantee();

    void setTransportGuarantee(com.renvolin.j2ee.xmlbinding.web_app_2_3.TransportGuarantee value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
