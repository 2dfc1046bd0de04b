package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one column-type string, read and replaced through getContent and setContent.
 */
public interface DbmsColumnType {

    String getContent();

    void setContent(String s);
}
