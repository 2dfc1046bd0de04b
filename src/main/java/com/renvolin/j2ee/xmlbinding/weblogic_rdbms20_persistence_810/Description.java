package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one free-text string behind a getContent and setContent pair.
 */
public interface Description {

    String getContent();

    void setContent(String s);
}
