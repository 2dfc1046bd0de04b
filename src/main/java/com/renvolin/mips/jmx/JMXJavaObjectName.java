/*
 * Holds a JMX object name's parts as plain strings plus extra key properties, and bases identity
 * on the canonical name alone.
 */
package com.renvolin.mips.jmx;

import java.util.HashMap;
import java.util.Map;

public class JMXJavaObjectName implements JMXObjectName
{
  private String _name;
  /**
   * Also returned as the element ID; setElementID replaces it.
   */
  private String _canonicalName;
  private String _domain;
  private String _location;
  private Map    _propertyMap = new HashMap ();
  /**
   * Taken from the canonical name in the constructor and again in setElementID; a null
   * canonical name throws NullPointerException in the constructor.
   */
  private int _hashCode;
  private String _mbeanServerId;

  public JMXJavaObjectName(String name, String canonicalName, String domain, String location)
  {
    _name = name;
    _canonicalName = canonicalName;
    _domain = domain;
    _location = location;
    _hashCode = _canonicalName.hashCode();
  }

  /**
   * Set an additional key property on a JMXObjectName.
   */
  public void setProperty(String name, Object value)
  {
    // Stored values come back through getKeyProperty, which casts them to String.
    _propertyMap.put(name, value);
  }
  
  public String getName()
  {
    return _name;
  }
  
  public String getCanonicalName()
  {
    return _canonicalName;
  }
  
  public String getElementID()
  {
    return _canonicalName;
  }
  
  public void setElementID(String elementID)
  {
    _canonicalName = elementID;
    _hashCode = elementID == null ? 0 : elementID.hashCode();
  }
  
  public String getDomain()
  {
    return _domain;
  }
  
  public String getLocation()
  {
    return _location;
  }

  public void setLocation(String location)
  {
    _location = location;
  }
  
  public String getMBeanServerID()
  {
    return _mbeanServerId;
  }
  
  public void setMBeanServerID(String mbeanServerId)
  {
    _mbeanServerId = mbeanServerId;
  }
  
  public String getKeyProperty(String key)
  {
    return (String)_propertyMap.get(key);
  }
  
  public int hashCode()
  {
    return _hashCode;
  }
  
  /**
   * Two names are equal when their canonical names match, whatever their domain, location or
   * properties. Any other type, including a different JMXObjectName implementation, is never
   * equal.
   */
  public boolean equals(Object object)
  {
    if(object instanceof JMXJavaObjectName )
    {
      JMXJavaObjectName jmxJavaObjectName = (JMXJavaObjectName)object;      
      if( _canonicalName.equals(jmxJavaObjectName.getCanonicalName()) )
          return true;
    }
    return false;
  }

}
