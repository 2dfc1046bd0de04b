/*
 * Bound interface for a replaced-method element: name and replacer strings, plus an arg-type list
 * that has no setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface ReplacedMethod
{
  public abstract java.util.List getArgType();

  public abstract String getReplacer();

  public abstract void setReplacer(String replacer);

  public abstract String getName();

  public abstract void setName(String name);
}
