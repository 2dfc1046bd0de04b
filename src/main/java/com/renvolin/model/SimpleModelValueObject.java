package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;

import java.util.Map;

/**
 * A model value object the model creates directly (the infrastructure itself, a load balancer
 * mapping, a custom metric target, ...): an entity of the given type and ID map, with properties
 * set through addProperty.
 */
public class SimpleModelValueObject implements ModelValueObject
{
  private final ManagedEntity _managedEntity;
  private final ValueObjectPropertyHelper _valueObjectPropertyHelper;

  public SimpleModelValueObject(String abstractType, Map idMap, MetaSourceIF source)
  {
    _managedEntity = Repository.getInstance().createManagedEntity(idMap, abstractType, source);
    _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
  }

  /**
   * The name is given without the type prefix, e.g. "Enabled".
   */
  public void addProperty(String propertyName, String value)
  {
    _valueObjectPropertyHelper.addProperty(propertyName, value);
  }

  public ManagedEntity getManagedEntity()
  {
    return _managedEntity;
  }

  public ValueObjectPropertyHelper getValueObjectPropertyHelper()
  {
    return _valueObjectPropertyHelper;
  }

  public Object getProperty(String propertyName)
  {
    return _valueObjectPropertyHelper.getProperty(propertyName);
  }
}
