package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Holds one string setting, read by getContent and replaced by setContent.
 */
public interface VerifyColumns {

    String getContent();

    void setContent(String s);
}
