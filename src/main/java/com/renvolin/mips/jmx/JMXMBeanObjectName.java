/*
 * Holds an MBean's ObjectName together with an abstract type and the domain; element ID, location
 * and server ID are filled in later through setters. Key lookups, hashing and equality go to the
 * wrapped ObjectName, so two instances with the same ObjectName and different types hash alike.
 */
package com.renvolin.mips.jmx;

import javax.management.ObjectName;

public class JMXMBeanObjectName implements JMXObjectName {

    private ObjectName _objectName;
    private String _type;
    private String _canonicalName;
    private String _name;
    private String _domain;
    private String _location;
    private String _mbeanServerId;


    public JMXMBeanObjectName (ObjectName objectName, String type) {
        _objectName = objectName;
        _type = type;
        // Appends the type as a pseudo-key after the ObjectName's canonical form; e.g.
        // "app:name=Pool,type=Cache" with type "CachePool" gives
        // "app:name=Pool,type=Cache,AbstractType=CachePool". setCanonicalName can replace this
        // value later.
        _canonicalName = objectName.getCanonicalName() + ",AbstractType=" + type;
        _domain = objectName.getDomain();
    }

    public ObjectName getObjectName () {
        return _objectName;
    }

    /**
     * Stays null until setElementID is called; getName and getElementID read the same field.
     */
    public String getName () {
        return _name;
    }

    public String getCanonicalName () {
        return _canonicalName;
    }

    public void setCanonicalName (String canonicalName) {
        _canonicalName = canonicalName;
    }

    public String getElementID () {
        return _name;
    }

    public void setElementID (String elementID) {
        _name = elementID;
    }


    public String getDomain () {
        return _domain;
    }

    public String getLocation () {
        return _location;
    }

    public void setLocation (String location) {
        _location = location;
    }


    public String getMBeanServerID () {
        return _mbeanServerId;
    }

    public void setMBeanServerID (String mbeanServerId) {
        _mbeanServerId = mbeanServerId;
    }


    ////////////////////////////////////////////////
    // Delegate to JMX ObjectName methods.
    ////////////////////////////////////////////////

    public String getKeyProperty (String key) {
        return _objectName.getKeyProperty(key);
    }


    public int hashCode () {
        return _objectName.hashCode();
    }


    public boolean equals (Object object) {
        if (object instanceof JMXMBeanObjectName) {
            return _objectName.equals(((JMXMBeanObjectName) object)._objectName);
        }
        return _objectName.equals(object);
    }

}
