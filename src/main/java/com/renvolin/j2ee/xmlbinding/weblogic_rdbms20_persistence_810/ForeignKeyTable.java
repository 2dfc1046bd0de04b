package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one table-name string behind getContent and setContent.
 */
public interface ForeignKeyTable {

    String getContent();

    void setContent(String s);
}
