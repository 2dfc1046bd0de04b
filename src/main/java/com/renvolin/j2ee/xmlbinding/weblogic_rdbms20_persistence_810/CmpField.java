/*
 * Wraps one field-name string, read and replaced through getContent and setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface CmpField {

    String getContent();

    void setContent(String s);
}
