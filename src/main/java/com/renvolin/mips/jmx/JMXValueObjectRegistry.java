/*
 * Keeps JMXValueObjects in two indexes: one by ID, and a two-level one from type to ID to object.
 * add fills both indexes. The by-ID index keeps the first object registered under an ID. The
 * by-type index keeps the most recent one. getByType returns a new set rather than a view, so
 * callers can change it without touching the registry.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXValueObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JMXValueObjectRegistry
{

  /**
   * Map from an object's ID to the object.
   */
  private Map _valueObjectsByID = new HashMap();
  /**
   * Map from type to an inner map of ID to object.
   */
  private Map _valueObjectsByType = new HashMap();

  // -------------------------------- Constructors -------------------------------
  JMXValueObjectRegistry()
  {
  }

  private void addByID(JMXValueObject jmxValueObject)
  {
    // An existing entry is kept, so adding a second object with the same ID does not replace the
    // first here.
    if(_valueObjectsByID.get(jmxValueObject.getID()) == null)
    {
      _valueObjectsByID.put(jmxValueObject.getID() , jmxValueObject);
    }
  }

  private void addByType(JMXValueObject jmxValueObject)
  {
    Map typeMap = (Map) _valueObjectsByType.get(jmxValueObject.getType());
    if(typeMap == null)
    {
      // The inner map is created on the first object of a type and is not removed when it becomes
      // empty.
      typeMap = new HashMap();
      _valueObjectsByType.put(jmxValueObject.getType() , typeMap);
    }
    // Unlike the ID index, this put replaces an earlier object with the same ID.
    typeMap.put(jmxValueObject.getID() , jmxValueObject);
  }

  /**
   * Add both by object name and by mbean type
   */
  public void add(JMXValueObject jmxValueObject)
  {
    addByID(jmxValueObject);
    addByType(jmxValueObject);
  }

  private void removeByID(JMXValueObject jmxValueObject)
  {
    _valueObjectsByID.remove(jmxValueObject.getID());
  }

  /**
   * Only the type index is changed; the by-ID entry stays in place.
   */
  public void removeByType(JMXValueObject jmxValueObject)
  {
    Map typeMap = (Map) _valueObjectsByType.get(jmxValueObject.getType());
    if(typeMap != null)
    {
      typeMap.remove(jmxValueObject.getID());
    }
  }

  /**
   * Remove both by object name and by type
   */
  private void remove(JMXValueObject jmxValueObject)
  {
    removeByID(jmxValueObject);
    removeByType(jmxValueObject);
  }

  public JMXValueObject getByID(JMXObjectName name)
  {
    return (JMXValueObject) _valueObjectsByID.get(name);
  }

  public Set getByType(String type)
  {
    // An unknown type gives an empty set, never null.
    Set result = new HashSet();
    Map typeMap = (Map) _valueObjectsByType.get(type);
    if(typeMap != null)
    {
      Iterator iter = typeMap.values().iterator();
      while(iter.hasNext())
      {
        JMXValueObject jmxValueObject = (JMXValueObject) iter.next();
        result.add(jmxValueObject);
      }
    }
    return result;
  }

  public void clear()
  {
    _valueObjectsByID.clear();
    _valueObjectsByType.clear();
  }
}
