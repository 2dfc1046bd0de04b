/*
 * Wraps one text value, read through getContent and replaced through setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface AllowReadonlyCreateAndRemove {

    String getContent();

    void setContent(String s);
}
