/*
 * Wraps the principal name a run-as role assignment points to, as text.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface RunAsPrincipalName {

    /*
    "principal-valueType"
    "principal-name"
    */    
    public String getContent();

    public void setContent(String content);

}
