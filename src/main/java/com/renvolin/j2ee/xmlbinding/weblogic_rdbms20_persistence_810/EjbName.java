package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one name string, read and replaced through getContent and setContent.
 */
public interface EjbName {

    String getContent();

    void setContent(String s);
}
