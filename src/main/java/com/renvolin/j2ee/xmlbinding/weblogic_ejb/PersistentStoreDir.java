/*
 * Wraps the persistent store directory setting as a single text value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface PersistentStoreDir {

    /*
    "pattern"
    */    
    public String getContent();

    public void setContent(String content);
}
