package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one table-name string, used by both TableMap and WeblogicRdbmsRelation.
 */
public interface TableName {

    String getContent();

    void setContent(String s);
}
