/*
 * Wraps a run-as identity principal as one text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface RunAsIdentityPrincipal {

    /*
    xs:pattern value="\*|(\*\.)?a-zA-Z0-9+"
    */    
    public String getContent();

    public void setContent(String content);

}
