/*
 * Caches JMXMBeans in two indexes, one by ID and one from type to ID to MBean, and add fills both.
 * The first MBean added under an ID stays in the ID index, while the type index holds the latest.
 * Lookups by type copy the values into a new set, and clear empties both indexes together.
 */
package com.renvolin.mips.jmx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Caching utility for storing MBeans either by ID or by Type.
 */
public class MBeanRegistry
{

  private Map _mBeansByID = new HashMap();
  private Map _mBeansByType = new HashMap();

  // -------------------------------- Constructors -------------------------------
  protected MBeanRegistry()
  {
  }

  private void addByID(JMXMBean mBean)
  {
    // Keeps the first MBean seen for an ID; later adds with the same ID leave this index
    // unchanged.
    if(_mBeansByID.get(mBean.getID()) == null)
    {
      _mBeansByID.put(mBean.getID() , mBean);
    }
  }

  private void addByType(JMXMBean mBean)
  {
    Map typeMap = (Map) _mBeansByType.get(mBean.getType());
    if(typeMap == null)
    {
      typeMap = new HashMap();
      _mBeansByType.put(mBean.getType() , typeMap);
    }
    // Replaces any earlier MBean with the same ID inside its type bucket.
    typeMap.put(mBean.getID() , mBean);
  }

  /**
   * Add both by object name and by mbean type
   */
  public void add(JMXMBean mBean)
  {
    addByID(mBean);
    addByType(mBean);
  }

  private void removeByID(JMXMBean mBean)
  {
    _mBeansByID.remove(mBean.getID());
  }

  /**
   * Touches only the type index, so getByID still finds the MBean afterwards.
   */
  public void removeByType(JMXMBean mBean)
  {
    Map typeMap = (Map) _mBeansByType.get(mBean.getType());
    if(typeMap != null)
    {
      typeMap.remove(mBean.getID());
    }
  }

  /**
   * Remove both by object name and by type
   */
  private void remove(JMXMBean mBean)
  {
    removeByID(mBean);
    removeByType(mBean);
  }

  public JMXMBean getByID(Object name)
  {
    return (JMXMBean) _mBeansByID.get(name);
  }

  public Set getByType(String type)
  {
    // The result is a fresh set, empty when the type is unknown.
    Set result = new HashSet();
    Map typeMap = (Map) _mBeansByType.get(type);
    if(typeMap != null)
    {
      Iterator iter = typeMap.values().iterator();
      while(iter.hasNext())
      {
        JMXMBean mBean = (JMXMBean) iter.next();
        result.add(mBean);
      }
    }
    return result;
  }

  public void clear()
  {
    _mBeansByID.clear();
    _mBeansByType.clear();
  }


}
