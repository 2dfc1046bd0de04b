package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one method-name string behind getContent and setContent.
 */
public interface MethodName {

    String getContent();

    void setContent(String s);
}
