/*
 * Implements JMXValueObject for an object held in the agent's own memory, carrying its object
 * name, meta object, container and managed entity. Its ID exists only once setManagedEntity has
 * been called, because the ID is built from the object name and the managed entity. Single and
 * multi-attribute reads and operation calls all yield null, and writes do nothing. Each
 * NoExceptions wrapper turns JMXValueObjectGoneException into null or a plain return.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.ManagedEntity;

import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * The representation of a <code>JavaObject</code> for the JMX Agent 
 * framework.<br/>
 * 
 * A JMX Java Object represents an object resident in the same memory as the
 * running JMX Agent. Attribute reads and operation invocations on it
 * return null, and attribute writes have no effect.
 */
public class JMXJavaObject implements JMXValueObject
{
  private static final String LOG_TAG          = "JMXJavaObject";
  
  private JMXObjectName       _jmxJavaObjectName;
  private JMXMetaObject       _jmxMetaObject;
  private Object              _javaObject;
  private JMXContainer        _jmxContainer;
  private ManagedEntity       _managedEntity;
  private String              _id;
  private Map                 _overridingIDMap; // null is acceptable

  public JMXJavaObject(JMXObjectName jmxJavaObjectName, JMXMetaObject jmxMetaObject, Object javaObject,
                       JMXContainer jmxContainer)
  {
    _jmxJavaObjectName = jmxJavaObjectName;
    _jmxMetaObject = jmxMetaObject;
    _javaObject = javaObject;
    _jmxContainer = jmxContainer;

  }

  /**
   * Assigns the <code>ManagedEntity</code> and derives the ID from the
   * canonical name and the managed entity ID.
   * 
   * @param managedEntity
   */
  public void setManagedEntity(Object managedEntity)
  {
    // The ID is computed here. For example, canonical name d:type=Q and managed entity ID 7 give
    // d:type=Q#7. A later call recomputes it.
    _managedEntity = (ManagedEntity) managedEntity;
    _id = _jmxJavaObjectName.getCanonicalName() + "#" + _managedEntity.getID();
  }

  public String getID()
  {
    // Fails with IllegalStateException instead of returning the null ID that exists before
    // setManagedEntity.
    if (_managedEntity == null)
      throw new IllegalStateException("JMXJavaObject must be assigned a managedEntity before the ID is used");
    return _id;
  }

  public String getType()
  {
    // The type comes from the meta object, not from the managed entity.
    return _jmxMetaObject.getValueObjectType();
  }

  public Object getJMXMetaObject()
  {
    return _jmxMetaObject;
  }

  public Object getJMXObjectName()
  {
    return _jmxJavaObjectName;
  }

  public void setOverridingIDMap(Map overridingIDMap)
  {
    _overridingIDMap = overridingIDMap;
  }

  public Map getOverridingIDMap()
  {
    return _overridingIDMap;
  }

  public Object getJMXContainer()
  {
    return _jmxContainer;
  }

  public Object getManagedEntity()
  {
    return _managedEntity;
  }
  
  /**
   * Returns the value of an attribute; always null.
   * 
   * @param attr
   * @return null
   * @throws com.renvolin.model.JMXValueObjectGoneException
   */
  public Object getAttribute(String attr) throws JMXValueObjectGoneException
  {
    Object value = null;  
    
    
    return value;
  }
  
  /**
   * Returns null like getAttribute, but its throws clause is broader, so callers must handle
   * Exception.
   */
  public Object getAttributeJMXExceptions(String attr) throws Exception
  {
    Object value = null;  
    
     
    return value;
  }  
  
  /**
   * Sets the value of an attribute; has no effect.
   * 
   * @param attributeName
   * @param attributeValue
   * @throws com.renvolin.model.JMXValueObjectGoneException
   */
  public void setAttribute(String attributeName, Object attributeValue) throws JMXValueObjectGoneException
  {
  }
  
  /**
   * Wrapper to simplify exception handling.
   * 
   * @param attr
   * @return the attribute value, or null
   */
  public Object getAttributeNoExceptions(String attr)
  {
    Object value = null;
    // A JMXValueObjectGoneException becomes null, so callers cannot tell a gone object from a null
    // value.
    try {
      value = getAttribute(attr);      
    }
    catch(JMXValueObjectGoneException ex)
    {
      return null;      
    }
    return value;    
  }

  /**
   * Wrapper to simplify exception handling.
   * 
   * @param attributeName
   * @param attributeValue
   */
  public void setAttributeNoExceptions(String attributeName, Object attributeValue)
  {
    // A JMXValueObjectGoneException is swallowed and the method returns normally.
    try {
      setAttribute(attributeName, attributeValue);      
    }
    catch(JMXValueObjectGoneException ex)
    {
    }
    return;    
  }

  
  /**
   * Gets the values of several attributes as an <code>AttributeList</code>.
   * 
   * @param attr
   * @return the attribute list, or null if any attribute is null or none were given
   * @throws com.renvolin.model.JMXValueObjectGoneException
   */
  public Object getAttributes(String attr[]) throws JMXValueObjectGoneException
  {

    // _managedEntity is dereferenced here, so setManagedEntity must have been called first.
    String typeName = _managedEntity.getType().getName();
    
    int length = attr.length;
    AttributeList values = new AttributeList();
    

    for (int i = 0; i < attr.length; i++)
    {
      // Because getAttribute in this class returns null, the first element ends the loop with a
      // null result.
      Object value = getAttribute(attr[i]);
      
      // a missing attribute voids the whole result
      if( value == null )
      {
        return null;
      }
      Attribute attribute = new Attribute(attr[i], value);        
      values.add(attribute);
    }

    // An empty attr array leaves the list empty and also yields null, so the result is never an
    // empty list.
    if (values.size() != 0)
    {
      return values;
    }
    else
    {
      return null;
    }
  }

  /**
   * Wrapper to simplify exception handling.
   * 
   * @param attr
   * @return the attribute list, or null
   */
  public Object getAttributesNoExceptions(String attr[])
  {
    AttributeList values = null;
    try {
      // Casting null succeeds, and getAttributes returns only null or an AttributeList, so the
      // cast cannot fail.
      values = (AttributeList)getAttributes(attr);      
    }
    catch(JMXValueObjectGoneException ex)
    {
      return null;      
    }
    return values;    
  }

  /**
   * Invokes an operation; always returns null.
   * 
   * @param operationName
   * @param params
   * @param signature
   * @return null
   * @throws com.renvolin.model.JMXValueObjectGoneException
   */
  public Object invoke(String operationName, Object params[], String signature[]) throws JMXValueObjectGoneException
  {
    Object value = null;
    
    
    return value;    
  }

  /**
   * Wrapper to simplify exception handling.
   * 
   * @param operationName
   * @param params
   * @param signature
   * @return the operation result, or null
   */
  public Object invokeNoExceptions(String operationName, Object params[], String signature[])
  {
    Object value = null;
    try {
      // Uses the same mapping as getAttributeNoExceptions, so a gone value object and a null
      // result look alike.
      value = invoke(operationName, params, signature);      
    }
    catch(JMXValueObjectGoneException ex)
    {
      return null;      
    }
    return value;        
  }
}
