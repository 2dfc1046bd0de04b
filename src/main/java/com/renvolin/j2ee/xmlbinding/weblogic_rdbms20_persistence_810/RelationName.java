package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one relation-name string behind getContent and setContent.
 */
public interface RelationName {

    String getContent();

    void setContent(String s);
}
