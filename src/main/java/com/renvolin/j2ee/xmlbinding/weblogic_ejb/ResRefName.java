/*
 * Wraps a resource reference name as a single text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ResRefName {

    /*
    "res-ref-nameType"
    "res-ref-name"
    */    
    public String getContent();

    public void setContent(String content);

}
