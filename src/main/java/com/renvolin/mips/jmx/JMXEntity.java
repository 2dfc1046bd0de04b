/*
 * Represents one managed JMX resource: a JMXValueObject together with the container it came from.
 * It also keeps named JMXProperty values, containment relations keyed by relation ID, child
 * entities keyed by managed entity ID, and an optional query context. Property reads and writes go
 * through the property map, so only names added with addProperty can be read or set.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.ManagedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JMXEntity
{
  private JMXValueObject         _jmxValueObject;
  private JMXContainer           _jmxContainer;
  private Map                    _properties      = new HashMap ();
  private Map                    _relations       = new HashMap ();
  private Map                    _queryContext;

  private String                 _containerName;
  private String                 _containerType;
  private Map                    _containedEntities;

  public JMXEntity(JMXValueObject jmxValueObject, JMXContainer jmxContainer)
  {
    _jmxValueObject = jmxValueObject;
    _jmxContainer = jmxContainer;
  }

  public ManagedEntity getManagedEntity()
  {
    return (ManagedEntity) _jmxValueObject.getManagedEntity();
  }

  public JMXValueObject getJMXValueObject()
  {
    return _jmxValueObject;
  }

  public JMXContainer getJMXContainer()
  {
    return _jmxContainer;
  }

  /**
   * A null or empty map leaves the current context untouched. Otherwise the entries are copied
   * into a new map, so later changes to the caller's map are not seen here.
   */
  public void setQueryContext(Map queryContext)
  {
    if ((queryContext == null) || (queryContext.size() == 0))
    {
      // an empty query context leaves the current one unchanged
    }
    else
    {
      _queryContext = new HashMap ();
      _queryContext.putAll(queryContext);
    }
  }

  /**
   * Creates an empty map on first use, so callers never get null.
   */
  public Map getQueryContext()
  {
    if (_queryContext == null)
      _queryContext = new HashMap ();
    return _queryContext;
  }

  public void setContainerInfo(String containerName, String containerType)
  {
    _containerName = containerName;
    _containerType = containerType;
  }

  public String getContainerName()
  {
    return _containerName;
  }

  public String getContainerType()
  {
    return _containerType;
  }

  public void addProperty(JMXProperty prop)
  {
    // A property with the same name replaces the earlier one.
    _properties.put(prop.getPropertyName(), prop);
  }

  public void addContainsRelation(JMXContainsRelation relation)
  {
    _relations.put(relation.getID(), relation);
  }

  public Map getContainsRelations()
  {
    return _relations;
  }

  public JMXContainsRelation getContainsRelationByID(String id)
  {
    return (JMXContainsRelation) _relations.get(id);
  }

  public Object getPropertyValue(String name)
  {
    JMXProperty prop = (JMXProperty) _properties.get(name);
    if (prop != null)
      return prop.getValue();
    else
      return null;
  }

  /**
   * Names with no registered property are ignored; no new property is created.
   */
  public void setPropertyValue(String name, Object value)
  {
    JMXProperty prop = (JMXProperty) _properties.get(name);
    if (prop != null)
      prop.setValue(value);
  }

  /**
   * Returns true only if a property of that name was present and has now been removed.
   */
  public boolean invalidateProperty(String name)
  {
    JMXProperty prop = (JMXProperty) _properties.remove(name);
    if (prop != null)
      return true;
    else
      return false;
  }

  /**
   * The result has one entry per requested name, in the same order, with null for names that have
   * no property. For example, ["a", "missing"] gives [valueOfA, null].
   */
  public List getPropertyValues(List properties)
  {
    Iterator iter = properties.iterator();
    List resultList = new ArrayList ();

    while (iter.hasNext())
    {
      String name = (String) iter.next();
      resultList.add(getPropertyValue(name));
    }
    return resultList;
  }

  public Map getProperties()
  {
    return _properties;
  }

  public void addContainedEntity(JMXEntity entity)
  {
    if (_containedEntities == null)
      _containedEntities = new HashMap ();
    _containedEntities.put(entity.getManagedEntity().getID(), entity);
  }

  /**
   * Stays null until the first addContainedEntity call.
   */
  public Map getContainedEntities()
  {
    return _containedEntities;
  }
}
