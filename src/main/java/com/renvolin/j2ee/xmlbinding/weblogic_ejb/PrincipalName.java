/*
 * Wraps a principal name as one unparsed text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface PrincipalName {

    /*
    "pattern"
    */    
    public String getContent();

    public void setContent(String content);

}
