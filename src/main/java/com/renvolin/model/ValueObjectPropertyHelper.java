/*
 * Collects the properties of one value object as providers keyed by property name, where names are
 * usually completed against a common prefix. Values are read back through getProperty with the
 * complete name, or all at once through getPropertyMap, which returns the internal map itself.
 */
package com.renvolin.model;

import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.Map;

public
class ValueObjectPropertyHelper
{
  private String _commonPrefix;
    
  private Map _propertyMap = new HashMap();
  
  private String LOG_TAG = "ValueObjectPropertyHelper";
  
  /**
   * Read once when the class loads, and false when the setting is absent.
   */
  private static boolean _checkSchema = 
    PropertyFile.getBoolean("Repository.CheckSchema",false);
  
  public ValueObjectPropertyHelper(String commonPrefix) {
  
    _commonPrefix = commonPrefix;  
  }
  
  public
  void
  addProperty(
    String propertyName
  , Object value) 
  {
    // The repository resolves the short name against the prefix; a null result means the schema
    // has no such property for this entity type.
    String completePropertyName =
      Repository.getInstance().getValidProperty(_commonPrefix,propertyName);
    
    if (completePropertyName == null) {
    
      // The error is logged only when schema checking is enabled.
      if (_checkSchema == true) {
      
        Log.err.msg(LOG_TAG,
          "Property "+
          propertyName +
          " is not valid type for entity :"+
          _commonPrefix);
      }
      
      completePropertyName = createCompleteName(propertyName);
    }
    else {
    
      // The provider keeps the short name, while the map key is the complete name returned by the
      // repository.
      StaticPropertyProvider provider = new StaticPropertyProvider(propertyName
                                                                 ,value);
      _propertyMap.put(completePropertyName
                      ,provider);
    }
  }
  
  /**
   * Add default property to this value object
   */
  public
  void
  addDefaultProperty(
    String propertyName
  , Object value) 
  {
    // Stored under the name exactly as given, without the prefix.
    StaticPropertyProvider provider = new StaticPropertyProvider(propertyName
                                                               , value);
      _propertyMap.put(propertyName
                     , provider);
  }
  
  /**
   * Add absolute properties to this entity value Object.
   */
  public
  void
  addAbsoluteProperty(
    String propertyName
  , Object value) 
  {
    StaticPropertyProvider provider = new StaticPropertyProvider(propertyName
                                                               , value);
    _propertyMap.put(propertyName
                   , provider);
  }
  
  public
  void
  addProperty(
    String propertyName
  , PropertyValueProvider provider) 
  {
    // No schema lookup is done here: the key is always the prefix, a dot and the name.
    _propertyMap.put(createCompleteName(propertyName)
                    ,provider);
  }
    
  public
  Object
  getProperty(String completeName)
  {
    // Expects the complete key; a missing key and a provider returning null both give null.
    PropertyValueProvider provider = (PropertyValueProvider)
    _propertyMap.get(completeName);
    
    if (provider != null) {
    
      return provider.getPropertyValue();
    }
    
    return null;
  }
  
  public
  Map
  getPropertyMap()
  {
    return _propertyMap;
  }
  
  private
  String
  createCompleteName(String propertyName)
  {
    // Example: prefix "J2EE.Container" and name "port" give "J2EE.Container.port".
    return _commonPrefix + "." + propertyName;
  }
  
  private 
  class StaticPropertyProvider implements PropertyValueProvider
  {
    private String _name;
    
    private Object _value;
    
    StaticPropertyProvider(String name,Object value) {
    
      _name = name;
      
      _value = value;
    }
    
    public String getName()
    {
      return _name;
    }
    
    public Object getPropertyValue()
    {
      return _value;
    }
  }
  
  /**
   * The value is requested on each getProperty call, so an implementation can compute it when
   * asked.
   */
  public
  interface PropertyValueProvider
  {
    public Object getPropertyValue();
  }
}
