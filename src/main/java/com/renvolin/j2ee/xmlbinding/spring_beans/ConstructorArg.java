/*
 * Bound interface for a constructor-arg element: type, ref, index and value attributes as strings,
 * plus a content list for nested elements. Index is a String, so numeric parsing is left to the
 * caller.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface ConstructorArg
{
  public abstract String getType();

  public abstract void setType(String type);

  public abstract String getRef();

  public abstract void setRef(String ref);

  public abstract String getIndex();

  public abstract void setIndex(String index);

  public abstract String getValue();

  public abstract void setValue(String value);

  public abstract java.util.List getContent();
}
