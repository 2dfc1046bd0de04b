/*
 * Holds a string content and a string id, each with its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface ConfigPropertyValue {
 
    public String getContent();
 
    public void setContent(String param);
 
    public String getId();
 
    public void setId(String param);
 
}
