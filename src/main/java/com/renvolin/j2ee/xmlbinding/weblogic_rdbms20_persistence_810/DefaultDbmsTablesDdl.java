package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Holds one string value, read by getContent and replaced by setContent.
 */
public interface DefaultDbmsTablesDdl {

    String getContent();

    void setContent(String s);
}
