/*
 * Holds one caching-name string behind a getContent and setContent pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface CachingName {

    String getContent();

    void setContent(String s);
}
