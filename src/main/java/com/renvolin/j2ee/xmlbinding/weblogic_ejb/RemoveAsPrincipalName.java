/*
 * Wraps a single principal-name value, as text, for the remove-as setting.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface RemoveAsPrincipalName {

    /*
    "principal-nameType"
    "principal-name"
    */    
    public String getContent();

    public void setContent(String content);

}
