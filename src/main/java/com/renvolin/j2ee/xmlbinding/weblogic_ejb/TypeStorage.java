/*
 * Wraps the storage setting of a persistence type as text.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface TypeStorage {

    public String getContent();

    public void setContent(String content);
}
