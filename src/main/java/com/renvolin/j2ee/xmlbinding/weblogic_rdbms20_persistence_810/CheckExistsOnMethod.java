/*
 * Carries a single string value through a getContent and setContent pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface CheckExistsOnMethod {

    String getContent();

    void setContent(String s);
}
