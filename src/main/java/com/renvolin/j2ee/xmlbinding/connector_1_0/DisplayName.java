/*
 * Holds a string content and a string id, each with a getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface DisplayName {
 
    public String getContent();
 
    public void setContent(String param);
 
    public String getId();
 
    public void setId(String param);
 
}
