/*
 * Bundles the type, description, name and value objects of one config property with a string id,
 * each exposed as a getter and setter pair.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface ConfigProperty {
 
    public ConfigPropertyType getConfigPropertyType();
 
    public void setConfigPropertyType(ConfigPropertyType param);
 
    public Description getDescription();
 
    public void setDescription(Description param);
 
    public ConfigPropertyName getConfigPropertyName();
 
    public void setConfigPropertyName(ConfigPropertyName param);
 
    public ConfigPropertyValue getConfigPropertyValue();
 
    public void setConfigPropertyValue(ConfigPropertyValue param);
 
    public String getId();
 
    public void setId(String param);
 
}
