/*
 * Wraps a single principal-name value, as text, for the passivate-as setting.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface PassivateAsPrincipalName {

    /*
    "principal-valueType"
    "principal-name"
    */
    public String getContent();

    public void setContent(String content);
    
}
