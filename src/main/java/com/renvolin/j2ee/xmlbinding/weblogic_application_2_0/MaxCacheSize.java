/*
 * Unlike its siblings, stores content as an Object, not a String.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface MaxCacheSize {

    Object getContent(); 
    void setContent(Object content); 

}
