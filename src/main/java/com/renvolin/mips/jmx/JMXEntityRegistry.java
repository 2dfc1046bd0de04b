/*
 * Indexes registered JMXEntity objects several ways at once: by managed entity, by managed entity
 * type name, by JMX canonical name, by containerID ID property and by property name. add and
 * remove keep these indexes in step, while single-entity lookups and property access go through
 * the managed-entity index. updateMetricPollSet walks the property-name index to attach meta
 * objects to JMXAttributeBinding objects. removeEntitiesByContainer drops a whole container's
 * entities at once.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of the registered <code>JMXEntity</code>'s and which
 * JMXMetaObjects cause a JMX poll to be made.
 */
public class JMXEntityRegistry
{
  private static final String LOG_TAG                   = "JMXEntityRegistry";

  private JMXMIP              _jmxMIP;
  /**
   * Keyed by the ManagedEntity object itself, not by its ID string.
   */
  private Map                 _entityManagedEntityIDMap = new HashMap ();
  /**
   * Maps a type name to a map of ManagedEntity to JMXEntity.
   */
  private Map                 _entityByTypeMap          = new HashMap ();
  private Map                 _entityByCanonicalNameMap = new HashMap ();
  /**
   * Maps a property name to a map of managed entity ID to JMXEntity; an entity appears under every
   * property name it held when indexed.
   */
  private Map                 _entityByPropertyTypeMap  = new HashMap ();
  /**
   * Maps a containerID ID property value to a map of ManagedEntity to JMXEntity; entities without
   * that property are grouped under "n/a".
   */
  private Map                 _entityByContainerID      = new HashMap ();

  private Set                 _mipAssociations;  

  public JMXEntityRegistry(JMXMIP jmxMIP)
  {
    _jmxMIP = jmxMIP;
  }

  /**
   * The set of associations between the <code>MIPEntity</code>'s and
   * <code>MIPRelation</code>'s of the
   * <code>MIP</code>.
   *  
   */
  public void setMIPAssociations(Set mipAssociations)
  {
    _mipAssociations = mipAssociations;
  }

  /**
   * Add a <code>JMXEntity</code> to the set of managed <code>JMXEntity</code>'s.
   * 
   * @param entity
   *          the entity to add
   */
  public void add(JMXEntity entity)
  {
    // On a duplicate managed entity, the first registered JMXEntity is kept and only a warning is
    // logged. The type, canonical name and container indexes below also keep their first entry.
    if (!_entityManagedEntityIDMap.containsKey(entity.getManagedEntity()))
    {
      _entityManagedEntityIDMap.put(entity.getManagedEntity(), entity);
    }
    else
    {
      Log.warn.msg(LOG_TAG, "JMXEntity already present in _entityManagedEntityIDMap: "+entity.getManagedEntity());
    }

    Map typeMap = (Map) _entityByTypeMap.get(entity.getManagedEntity().getType().getName());
    if (typeMap == null)
    {
      typeMap = new HashMap ();
      _entityByTypeMap.put(entity.getManagedEntity().getType().getName(), typeMap);
    }
    if (!typeMap.containsKey(entity.getManagedEntity()))
    {
      typeMap.put(entity.getManagedEntity(), entity);
    }

    if (!_entityByCanonicalNameMap.containsKey(((JMXObjectName) entity.getJMXValueObject().getJMXObjectName())
        .getCanonicalName()))
    {
      _entityByCanonicalNameMap.put(((JMXObjectName) entity.getJMXValueObject().getJMXObjectName())
          .getCanonicalName(), entity);
    }

    // An entity with no containerID goes into the "n/a" bucket, which removeEntitiesByContainer
    // treats as container-less.
    String containerID = entity.getManagedEntity().getIDProperty("containerID");
    if (containerID == null)
      containerID = "n/a";
    Map containerMap = (Map) _entityByContainerID.get(containerID);
    if (containerMap == null)
    {
      containerMap = new HashMap ();
      _entityByContainerID.put(containerID, containerMap);
    }
    if (!containerMap.containsKey(entity.getManagedEntity()))
    {
      containerMap.put(entity.getManagedEntity(), entity);
    }

    // if this entity has any properties registered in the property type map then register here for ease of access.
    Iterator iter = entity.getProperties().values().iterator();
    // Unlike the other indexes, this one overwrites: a later entity with the same managed entity
    // ID replaces the earlier one under each property name.
    while (iter.hasNext())
    {
      JMXProperty prop = (JMXProperty) iter.next();
      String name = prop.getPropertyName();
      Map entityByPropertyTypeMap = (Map) _entityByPropertyTypeMap.get(name);

      if (entityByPropertyTypeMap == null)
      {
        entityByPropertyTypeMap = new HashMap ();
        _entityByPropertyTypeMap.put(name, entityByPropertyTypeMap);
      }
      entityByPropertyTypeMap.put(entity.getManagedEntity().getID(), entity);
    }    
  }

  /**
   * Register the properties of a <code>JMXEntity</code> in the property type map.
   * 
   * @param entity
   *          the entity whose properties are registered
   */
  public void addProperties(JMXEntity entity)
  {
    // if this entity has any properties registered in the property type map then register here for ease of access.
    Iterator iter = entity.getProperties().values().iterator();
    // Repeats the property-name indexing step of add without touching the other maps, so
    // properties added to an already registered entity can be indexed.
    while (iter.hasNext())
    {
      JMXProperty prop = (JMXProperty) iter.next();
      String name = prop.getPropertyName();
      Map entityByPropertyTypeMap = (Map) _entityByPropertyTypeMap.get(name);

      if (entityByPropertyTypeMap == null)
      {
        entityByPropertyTypeMap = new HashMap ();
        _entityByPropertyTypeMap.put(name, entityByPropertyTypeMap);
      }
      entityByPropertyTypeMap.put(entity.getManagedEntity().getID(), entity);
    }    
  }

  /**
   * Remove a <code>JMXEntity</code> from the set of managed
   * <code>JMXEntity</code>'s.
   * 
   * @param entity
   *          the entity to remove
   */
  public void remove(JMXEntity entity)
  {
    // Each index is cleaned with the same key it was filled with, and missing inner maps are
    // skipped.
    _entityManagedEntityIDMap.remove(entity.getManagedEntity());
    Map typeMap = (Map) _entityByTypeMap.get(entity.getManagedEntity().getType().getName());
    if (typeMap != null)
      typeMap.remove(entity.getManagedEntity());

    _entityByCanonicalNameMap.remove(((JMXObjectName) entity.getJMXValueObject().getJMXObjectName()).getCanonicalName());

    String containerID = entity.getManagedEntity().getIDProperty("containerID");
    if (containerID == null)
      containerID = "n/a";
    Map containerMap = (Map) _entityByContainerID.get(containerID);
    if (containerMap != null)
    {
      containerMap.remove(entity.getManagedEntity());
    }

    // if this entity has any properties registered in the property type map then unregister here for ease of access.
    Iterator iter = entity.getProperties().values().iterator();
    while (iter.hasNext())
    {
      JMXProperty prop = (JMXProperty) iter.next();
      String name = prop.getPropertyName();
      Map entiyByPropertyTypeMap = (Map) _entityByPropertyTypeMap.get(name);

      if (entiyByPropertyTypeMap != null)
      {
        entiyByPropertyTypeMap.remove(entity.getManagedEntity().getID());
      }
    }    
  }

  /**
   * Clears out the <code>JMXEntityRegistry</code> data.
   */
  public void clear()
  {
    // Empties every index and also clears the set given to setMIPAssociations; that is the
    // caller's own Set object, not a copy.
    Debug.info.msg(LOG_TAG, "clear()");

    _entityManagedEntityIDMap.clear();
    _entityByTypeMap.clear();
    _entityByCanonicalNameMap.clear();
    _entityByPropertyTypeMap.clear();
    _entityByContainerID.clear();

    _mipAssociations.clear();
  }
  /**
   * Get a <code>JMXEntity</code> according to its managed entity
   * 
   * @param managedEntity
   *          the managed entity to search for
   * @return the <code>JMXEntity</code> for this managed entity
   */
  public JMXEntity getByID(ManagedEntity managedEntity)
  {
    return (JMXEntity) _entityManagedEntityIDMap.get(managedEntity);
  }

  /**
   * Get the <code>JMXEntity</code> by its JMXObjectName canonical name value.
   * 
   * @param canonicalName
   * @return the matching <code>JMXEntity</code>, or null
   */
  public JMXEntity getByCanonicalName(String canonicalName)
  {
    return (JMXEntity) _entityByCanonicalNameMap.get(canonicalName);
  }

  /**
   * Given a managed entity get the value of the named property.
   * 
   * @param managedEntity
   * @param name
   * @return the property value, or null
   */
  public Object getProperty(ManagedEntity managedEntity, String name)
  {
    // Returns null when the managed entity is not registered, or when it has no property of that
    // name.
    JMXEntity entity = (JMXEntity) _entityManagedEntityIDMap.get(managedEntity);
    if (entity != null)
    {
      return entity.getPropertyValue(name);
    }
    return null;
  }

  /**
   * Given a managed entity set the value of the named property.
   * 
   * @param managedEntity
   * @param name
   * @param value
   */
  public void setProperty(ManagedEntity managedEntity, String name, Object value)
  {
    // Does nothing if the entity is unknown or has no property of that name.
    JMXEntity entity = (JMXEntity) _entityManagedEntityIDMap.get(managedEntity);
    if (entity != null)
    {
      entity.setPropertyValue(name, value);
    }
  }

  /**
   * Removes the <code>JMXProperty</code> of propertyName from the 
   * <code>JMXEntity</code> corresponding to the managedEntity
   */
  public boolean invalidateProperty(ManagedEntity managedEntity, String name)
  {
    JMXEntity entity = (JMXEntity) _entityManagedEntityIDMap.get(managedEntity);
    if (entity != null)
    {
      return entity.invalidateProperty(name);
    }
    return false;
  }

  /**
   * Given a managed entity get a list containing the values of the properties
   * whose names are listed by properties from the corresponding
   * <code>JMXEntity</code>.
   * 
   * @param managedEntity
   * @param properties
   * @return the property values, or null
   */
  public List getProperties(ManagedEntity managedEntity, List properties)
  {
    // Returns null for an unregistered entity, unlike a registered entity lacking the properties,
    // which yields a list of nulls.
    JMXEntity entity = (JMXEntity) _entityManagedEntityIDMap.get(managedEntity);
    if (entity != null)
    {
      return entity.getPropertyValues(properties);
    }
    return null;
  }

  /**
   * Bind each meta object to the attribute bindings of the registered entities
   * that have a property of its meta type and match its managed entity
   * properties. New bindings go to addedBindings if given, otherwise to
   * currentBindings.
   * 
   * @param metaObjects
   * @param currentBindings
   * @param addedBindings
   */
  public void updateMetricPollSet(Set metaObjects, Map currentBindings, Map addedBindings)
  {
    // find all managed entities of the correct type and add them as jmx object names
    Iterator iterI = metaObjects.iterator();
    while (iterI.hasNext())
    {
      MetaObject metaObject = (MetaObject) iterI.next();

      // Each meta object gets its own JMXMetaObject wrapper, and that wrapper is what gets
      // attached to the bindings below.
      JMXMetaObject jmxMetaObject = new JMXMetaObject(metaObject);

      String abstractType = jmxMetaObject.getMetaType().getName();
      // Only entities that held a property named after the meta type when they were indexed are
      // considered.
      Map entities = (Map) _entityByPropertyTypeMap.get(abstractType);
      if (entities != null)
      {
        Iterator iterJ = entities.values().iterator();
        while (iterJ.hasNext())
        {
          JMXEntity entity = (JMXEntity) iterJ.next();

          // does this metaobject apply to this entity
          JMXProperty prop = (JMXProperty) entity.getProperties().get(abstractType);
          if (prop == null)
            continue;

          // Every ID property the meta object requires must be present on the managed entity with
          // an equal value. For example, a requirement of containerID=c1 skips an entity whose
          // containerID is c2 or absent. A null requirement map matches every entity.
          boolean match = true;
          // if this meta object requires the managed entity to have particular ID property values
          if (metaObject.getManagedEntityProperties() != null)
          {
            Iterator iterL = metaObject.getManagedEntityProperties().entrySet().iterator();
            while (iterL.hasNext())
            {
              Map.Entry entry = (Map.Entry) iterL.next();
              String key = (String) entry.getKey();
              String targetValue = (String) entry.getValue();
              String entityValue = entity.getManagedEntity().getIDProperty(key);
              if ((entityValue == null) || (!entityValue.equals(targetValue)))
              {
                match = false;
                break;
              }
            }
          }
          if (match)
          {
            // process JMXAttributeBindings
            JMXAttributeBinding attrBinding = (JMXAttributeBinding) currentBindings.get(prop.getJMXValueObject().getID());
            // Bindings are keyed by the property's value object ID. If no current binding exists
            // and addedBindings is given, a binding is reused or created there and currentBindings
            // is left untouched. Without addedBindings, the new binding goes straight into
            // currentBindings.
            if (attrBinding == null)
            {
              // create any new jmx object names in current bindings 
              if (addedBindings != null)
              {
                attrBinding = (JMXAttributeBinding) addedBindings.get(prop.getJMXValueObject().getID());
                if (attrBinding == null)
                  attrBinding = new JMXAttributeBinding(prop.getJMXValueObject(), prop.getManagedEntity());
                addedBindings.put(attrBinding.getJMXValueObject().getID(), attrBinding);
              }
              else
              {
                attrBinding = new JMXAttributeBinding(prop.getJMXValueObject(), prop.getManagedEntity());
                currentBindings.put(prop.getJMXValueObject().getID(), attrBinding);
              }
            }
            
            
            // add in the JMXMetaObject
            attrBinding.setAttributeBinding(jmxMetaObject);
            
            // The binding is prepared for collection only when its reference count is positive
            // after the meta object is attached.
            if (attrBinding.getReferenceCount() > 0)
              attrBinding.setupForCollection();
          }
        }
      }
    }
  }

  /**
   * Returns a new list, empty when the type name is unknown, so callers can change it without
   * touching the registry.
   */
  public List getEntitiesByType(String abstractType)
  {
    List entities = new LinkedList ();
    Map entityByType = (Map) _entityByTypeMap.get(abstractType);

    if (entityByType != null)
    {
      Iterator iterJ = entityByType.values().iterator();
      while (iterJ.hasNext())
      {
        JMXEntity jmxEntity = (JMXEntity) iterJ.next();
        entities.add(jmxEntity);
      }
    }

    return entities;
  }

  public List getEntitiesByTypeByContainer(String abstractType, String containerName)
  {
    List entities = new LinkedList ();
    Map entityByType = (Map) _entityByTypeMap.get(abstractType);

    if (entityByType != null)
    {
      Iterator iterJ = entityByType.values().iterator();
      while (iterJ.hasNext())
      {
        JMXEntity jmxEntity = (JMXEntity) iterJ.next();
        // Matches on the container's name, not on the containerID ID property used by the
        // container index.
        if(jmxEntity.getJMXContainer().getName().equals(containerName))
            entities.add(jmxEntity);
      }
    }
    return entities;
  }

    
    
  /**
   * Returns null when nothing is registered under the containerID; otherwise the returned map
   * holds the removed entities.
   */
  public Map removeEntitiesByContainer(String containerID)
  {
    // The container's entry is taken out before the loop, so remove() finds no inner map for this
    // containerID and does not change the map being iterated.
    Map containerMap = (Map) _entityByContainerID.remove(containerID);
    if (containerMap == null) return null;

    Iterator iterI = containerMap.values().iterator();
    while (iterI.hasNext())
    {
      JMXEntity entity = (JMXEntity) iterI.next();
      remove(entity);
    }
    // when only the container-less entities are left, remove them as well
    if (_entityByContainerID.size() == 1)
    {
      // A size of 1 means one bucket remains, and the "n/a" lookup decides whether it is the
      // container-less one. For example, with buckets c1, c2 and n/a, removing c1 leaves two
      // buckets and stops here. Removing c2 next also clears n/a. As above, its entry is removed
      // before iterating.
      Map containerLessEntityMap = (Map) _entityByContainerID.get("n/a");
      if (containerLessEntityMap != null)
      {
        _entityByContainerID.remove("n/a");
        Iterator iterI1 = containerLessEntityMap.values().iterator();
        while (iterI1.hasNext())
        {
          JMXEntity entity = (JMXEntity) iterI1.next();
          remove(entity);
        }
        // The container-less entities are merged into the result, so the caller receives them as
        // removed too.
        containerMap.putAll(containerLessEntityMap);
      }
    }
    
    return containerMap;
  }
}
