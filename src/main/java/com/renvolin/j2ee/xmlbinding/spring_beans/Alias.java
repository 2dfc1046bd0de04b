/*
 * Bound interface for an alias element, holding a name and its alias as strings.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Alias
{
  public abstract String getName();

  public abstract void setName(String name);

  public abstract String getAlias();

  public abstract void setAlias(String alias);
}
