/*
 * Holds one containment link from a parent JMXEntity to the entities it contains, as described by
 * a MIPRelation. Each added entity is indexed both by its managed entity ID and by the canonical
 * name of its JMX object name. The parent JMXEntity stores this relation under getID().
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.model.meta.MIPRelation;

import java.util.HashMap;
import java.util.Map;

public class JMXContainsRelation
{
  private String                     _id;
  private MIPRelation                _mipRelation; // the MetaObject relation
                                                   // that defines this
                                                   // relationship
  private MIPEntity                  _parentMIPEntity;
  private JMXEntity                  _parentJMXEntity;
  private JMXMetaObject              _jmxMetaObject;
  /**
   * Keyed by managed entity ID; a second entity with the same ID replaces the first.
   */
  private Map                        _containeesIDMap          = new HashMap ();
  private Map                        _containeesByCanonicalName = new HashMap ();

  public JMXContainsRelation(String id, MIPRelation mipRelation, MIPEntity parentMIPEntity,
                             JMXEntity parentJMXEntity, JMXMetaObject jmxMetaObject)
  {
    _id = id;
    _mipRelation = mipRelation;
    _parentMIPEntity = parentMIPEntity;
    _parentJMXEntity = parentJMXEntity;
    _jmxMetaObject = jmxMetaObject;
  }

  String getID()
  {
    return _id;
  }

  MIPRelation getMIPRelation()
  {
    return _mipRelation;
  }

  /**
   * Both maps are updated on every call. The entity's value object must return a JMXObjectName, or
   * the cast fails before the second map is written.
   */
  public void add(JMXEntity entity)
  {
    String name = entity.getManagedEntity().getID();
    _containeesIDMap.put(name, entity);
    _containeesByCanonicalName.put(((JMXObjectName) entity.getJMXValueObject().getJMXObjectName())
        .getCanonicalName(), entity);
  }

  Map getContaineesIDMap()
  {
    return _containeesIDMap;
  }
}
