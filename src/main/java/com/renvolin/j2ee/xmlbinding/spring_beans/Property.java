/*
 * Bound interface for a property element: name, ref and value attributes as strings, plus a
 * content list for nested elements that has no setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Property
{
  public abstract String getRef();

  public abstract void setRef(String ref);

  public abstract String getValue();

  public abstract void setValue(String value);

  public abstract String getName();

  public abstract void setName(String name);

  public abstract java.util.List getContent();
}
