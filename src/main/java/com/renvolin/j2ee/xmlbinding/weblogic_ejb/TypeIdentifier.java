/*
 * Wraps the persistence type identifier as a single text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface TypeIdentifier {

    /*
    "typeIdentifier-typeType"
    "type-identifier"
    */
    public String getContent();

    public void setContent(String content);
}
