package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one column-name string behind getContent and setContent.
 */
public interface KeyColumn {

    String getContent();

    void setContent(String s);
}
