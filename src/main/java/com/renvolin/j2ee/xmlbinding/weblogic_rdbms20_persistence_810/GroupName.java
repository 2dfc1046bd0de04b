package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one group-name string, shared as a child type by several records here.
 */
public interface GroupName {

    String getContent();

    void setContent(String s);
}
