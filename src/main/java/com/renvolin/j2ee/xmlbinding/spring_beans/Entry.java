/*
 * Bound interface for an entry element: key, key-ref, value and value-ref attributes as strings,
 * plus a content list for nested children that has no setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Entry
{
  public abstract String getKey();

  public abstract void setKey(String key);

  public abstract String getValueRef();

  public abstract void setValueRef(String valueRef);

  public abstract String getValue();

  public abstract void setValue(String value);

  public abstract String getKeyRef();

  public abstract void setKeyRef(String keyRef);

  public abstract java.util.List getContent();
}
