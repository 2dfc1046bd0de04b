/*
 * Wraps a role name as a single text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface RoleName {

    /*
    "role-nameType"
    "role-name"
    */    
    public String getContent();

    public void setContent(String content);

}
