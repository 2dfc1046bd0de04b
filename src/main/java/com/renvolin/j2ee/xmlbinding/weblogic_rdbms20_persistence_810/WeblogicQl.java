package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one query-text string behind getContent and setContent.
 */
public interface WeblogicQl {

    String getContent();

    void setContent(String s);
}
