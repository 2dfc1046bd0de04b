/*
 * Wraps a JMX object name with extra context that can be set after creation: element ID, location
 * and MBean server ID, next to the read-only name, canonical name, domain and key-property lookup.
 */
package com.renvolin.mips.jmx;

/**
 * Interface for wrapping object names with JMX specific "catagory" name
 */
public interface JMXObjectName
{

  String getName();

  String getCanonicalName();

  String getElementID();

  void setElementID(String elementID);

  String getDomain();

  String getLocation();

  void setLocation(String location);

  String getMBeanServerID();

  void setMBeanServerID(String mBeanServerID);

  String getKeyProperty(String key);

  int hashCode();

  boolean equals(Object o);
}
