/*
 * Wraps the version of a persistence type as one text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface TypeVersion {

    public String getContent();

    public void setContent(String content);
}
