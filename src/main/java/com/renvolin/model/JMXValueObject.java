package com.renvolin.model;

import java.util.Map;

/**
 * A JMX-reachable object of the managed environment (an MBean, a container, or a Java object
 * behind an MBean): its identity and typed access to its attributes and operations. The
 * ...NoExceptions forms log a failure and give null instead of throwing.
 */
public interface JMXValueObject
{
  public String getID();

  public String getType();

  public Object getJMXObjectName();

  public Object getJMXContainer();

  public Object getManagedEntity();

  public void setManagedEntity(Object managedEntity);

  public Map getOverridingIDMap();

  public void setOverridingIDMap(Map overridingIDMap);

  public Object getAttribute(String name) throws JMXValueObjectGoneException;

  public Object getAttributes(String[] attributes) throws JMXValueObjectGoneException;

  public Object getAttributeNoExceptions(String name);

  public Object getAttributesNoExceptions(String[] attributes);

  public Object getAttributeJMXExceptions(String name) throws Exception;

  public void setAttributeNoExceptions(String name, Object value);

  public Object invoke(String operationName, Object[] params, String[] signature)
    throws JMXValueObjectGoneException;

  public Object invokeNoExceptions(String operationName, Object[] params, String[] signature);
}
