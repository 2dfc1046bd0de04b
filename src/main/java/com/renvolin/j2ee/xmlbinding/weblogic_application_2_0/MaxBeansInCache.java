/*
 * Keeps the bean limit as text through a String get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface MaxBeansInCache {

    String getContent(); 
    void setContent(String content); 

}
