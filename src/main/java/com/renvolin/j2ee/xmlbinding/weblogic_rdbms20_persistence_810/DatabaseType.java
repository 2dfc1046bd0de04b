/*
 * Wraps one database type string behind getContent and setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface DatabaseType {

    String getContent();

    void setContent(String s);
}
