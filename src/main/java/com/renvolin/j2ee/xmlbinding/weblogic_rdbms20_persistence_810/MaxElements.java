package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Holds the element limit as a string, not a number, via getContent.
 */
public interface MaxElements {

    String getContent();

    void setContent(String s);
}
