package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one generator-type string behind getContent and setContent.
 */
public interface GeneratorType {

    String getContent();

    void setContent(String s);
}
