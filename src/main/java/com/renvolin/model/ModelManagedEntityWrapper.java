/*
 * Wraps a ManagedEntity and answers property reads from an optional ValueObjectPropertyHelper,
 * returning null whenever no helper was given. Construction can also check the entity's keys
 * against the Repository, and the Repository.CheckSchema setting switches that check on or off.
 */
package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.PropertyFile;

import java.util.Map;

public class ModelManagedEntityWrapper extends ManagedEntityWrapper
{
  private ValueObjectPropertyHelper _valueObjectPropertyHelper;
  /**
   * Read once when the class loads, with true as the default, so a later change to the setting
   * does not affect new wrappers.
   */
  private static boolean _checkSchema = PropertyFile.getBoolean("Repository.CheckSchema", true);

  public ModelManagedEntityWrapper(ManagedEntity managedEntity,
                                   ValueObjectPropertyHelper valueObjectPropertyHelper)
  {
    super(managedEntity);
    _valueObjectPropertyHelper = valueObjectPropertyHelper;
    if (_checkSchema)
    	Repository.getInstance().checkEntityKeys(managedEntity);
  }

  /**
   * The entity argument is not consulted; the lookup goes to the helper alone, as in
   * getProperty(String).
   */
  public Object getProperty(ManagedEntity managedEntity, String propertyName)
  {
    if (_valueObjectPropertyHelper == null)
      return null;
    return _valueObjectPropertyHelper.getProperty(propertyName);
  }

  public Map getPropertyMap()
  {
    if (_valueObjectPropertyHelper == null)
      return null;
    return _valueObjectPropertyHelper.getPropertyMap();
  }

  public Object getProperty(String propertyName)
  {
    if (_valueObjectPropertyHelper == null)
      return null;
    return _valueObjectPropertyHelper.getProperty(propertyName);
  }

  public ValueObjectPropertyHelper getValueObjectPropertyHelper()
  {
    return (_valueObjectPropertyHelper);
  }
  
  public String toString()
  {
    // The key count comes from the entity's own property map; the property count is 0 when there
    // is no helper.
    return new StringBuffer().
      append(getManagedEntity().getIDProperty("entityTypeID")).
      append(" :: ").
      append(getManagedEntity().getIDProperty("elementID")).
      append(" has ").
      append(getManagedEntity().getPropertyMap().size()).
      append(" keys and ").
      append(getPropertyMap() == null ? 0 : getPropertyMap().size()).
      append(" properties.").toString();
  }
}
