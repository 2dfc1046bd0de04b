/*
 * Holds one string setting, read by getContent and replaced by setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface CreateDefaultDbmsTables {

    String getContent();

    void setContent(String s);
}
