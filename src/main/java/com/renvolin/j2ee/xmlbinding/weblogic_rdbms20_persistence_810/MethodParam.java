package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one parameter string behind getContent and setContent.
 */
public interface MethodParam {

    String getContent();

    void setContent(String s);
}
