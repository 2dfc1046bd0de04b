/*
 * Holds a security permission spec as unparsed text.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface SecurityPermissionSpec {

    /*
    "security-permission-specType"
    */
    public String getContent();

    public void setContent(String content);

}
