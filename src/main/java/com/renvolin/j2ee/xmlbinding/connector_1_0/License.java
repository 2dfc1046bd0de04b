/*
 * Combines a Description and a LicenseRequired object with a string id, each reachable through its
 * own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface License {
 
    public Description getDescription();
 
    public void setDescription(Description param);
 
    public LicenseRequired getLicenseRequired();
 
    public void setLicenseRequired(LicenseRequired param);
 
    public String getId();
 
    public void setId(String param);
 
}
