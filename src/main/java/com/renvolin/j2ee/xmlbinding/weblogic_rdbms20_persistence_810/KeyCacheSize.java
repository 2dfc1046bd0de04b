package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Holds the cache size as a string, not a number, via getContent.
 */
public interface KeyCacheSize {

    String getContent();

    void setContent(String s);
}
