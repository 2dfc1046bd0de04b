/*
 * Groups three transport security requirements: integrity, confidentiality and client certificate
 * authentication. Each is a separate wrapper object with its own getter and setter, so they can be
 * set independently.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface TransportRequirements {

    /*
    "integrityType"
    "integrity"
    */
    public Integrity getIntegrity();

    public void setIntegrity(Integrity integrity);

    /*
    "confidentialityType"
    "confidentiality"
    */
    public Confidentiality getConfidentiality();

    public void setConfidentiality(Confidentiality confidentiality);

    /*
    "client-cert-authenticationType"
    "client-cert-authentication"
    */
    public ClientCertAuthentication getClientCertAuthentication();

    public void setClientCertAuthentication(ClientCertAuthentication clientCertAuthentication);
    
}
