/*
 * Groups a Description, a CredentialInterface and an AuthenticationMechanismType with a string id;
 * each can be read and replaced through its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface AuthenticationMechanism {
 
    public Description getDescription();
 
    public void setDescription(Description param);
 
    public CredentialInterface getCredentialInterface();
 
    public void setCredentialInterface(CredentialInterface param);
 
    public AuthenticationMechanismType getAuthenticationMechanismType();
 
    public void setAuthenticationMechanismType(AuthenticationMechanismType param);
 
    public String getId();
 
    public void setId(String param);
 
}
