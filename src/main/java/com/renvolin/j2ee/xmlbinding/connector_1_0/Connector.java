/*
 * Top-level object that gathers the display name, resource adapter, description, version, EIS
 * type, vendor name, license, icon and spec version, plus a string id, each with a getter and
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

public interface Connector {
 
    public DisplayName getDisplayName();
 
    public void setDisplayName(DisplayName param);
 
    public Resourceadapter getResourceadapter();
 
    public void setResourceadapter(Resourceadapter param);
 
    public Description getDescription();
 
    public void setDescription(Description param);
 
    public Version getVersion();
 
    public void setVersion(Version param);
 
    public EisType getEisType();
 
    public void setEisType(EisType param);
 
    public VendorName getVendorName();
 
    public void setVendorName(VendorName param);
 
    public License getLicense();
 
    public void setLicense(License param);
 
    public Icon getIcon();
 
    public void setIcon(Icon param);
 
    public SpecVersion getSpecVersion();
 
    public void setSpecVersion(SpecVersion param);
 
    /**
     * Unlike the other members, the id is a plain String rather than an object of its own type.
     */
    public String getId();
 
    public void setId(String param);
 
}
