package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one generator-name string behind getContent and setContent.
 */
public interface GeneratorName {

    String getContent();

    void setContent(String s);
}
