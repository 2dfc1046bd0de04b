/*
 * Wraps one data source name string behind getContent and setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface DataSourceName {

    String getContent();

    void setContent(String s);
}
