/*
 * Pairs a LargeIcon and a SmallIcon with a string id, each exposed through its own getter and
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface Icon {
 
    public LargeIcon getLargeIcon();
 
    public void setLargeIcon(LargeIcon param);
 
    public SmallIcon getSmallIcon();
 
    public void setSmallIcon(SmallIcon param);
 
    public String getId();
 
    public void setId(String param);
 
}
