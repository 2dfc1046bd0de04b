/*
 * Wraps a resource environment reference name as a single text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ResEnvRefName {

    /*
    "resource-env-ref-nameType"
    "res-env-ref-name"
    */    
    public String getContent();

    public void setContent(String content);

}
