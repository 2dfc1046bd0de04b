/*
 * Describes a driver by name, vendor, driver string, url and classpath, each a String with a
 * getter and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface DriverType {

    String getName();
    void setName(String value);
    String getVendor();
    void setVendor(String value);
    String getDriver();
    void setDriver(String value);
    String getUrl();
    void setUrl(String value);
    String getClasspath();
    void setClasspath(String value);

}
