/*
 * Properties of one resource definition: strings for name, type, abstract type, vendor, product,
 * version, icon, classpath, vendor directory, provider lib directories, sealed JMX jars and the
 * provider home property name, a nested ModelProfilesType, and a primitive enabled flag. Every
 * property here has both a getter and a setter, so each can be replaced whole.
 */
package com.renvolin.xmlbinding.xsd;

public interface ResourceDefinitionType {

    ModelProfilesType getModelProfiles();
    void setModelProfiles(ModelProfilesType value);
    String getType();
    void setType(String value);
    String getVendorDir();
    void setVendorDir(String value);
    String getProduct();
    void setProduct(String value);
    String getIcon();
    void setIcon(String value);
    String getProviderHomePropertyName();
    void setProviderHomePropertyName(String value);
    String getClasspath();
    void setClasspath(String value);
    String getSealedJMXJars();
    void setSealedJMXJars(String value);
    String getVendor();
    void setVendor(String value);
    String getProviderLibDirs();
    void setProviderLibDirs(String value);
    String getVersion();
    void setVersion(String value);
    boolean isEnabled();
    void setEnabled(boolean value);
    String getAbstractType();
    void setAbstractType(String value);
    String getName();
    void setName(String value);

}
