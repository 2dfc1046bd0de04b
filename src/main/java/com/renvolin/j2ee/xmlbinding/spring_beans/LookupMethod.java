/*
 * Bound interface for a lookup-method element: a method name and a bean name, both strings.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface LookupMethod
{
  public abstract String getBean();

  public abstract void setBean(String bean);

  public abstract String getName();

  public abstract void setName(String name);
}
