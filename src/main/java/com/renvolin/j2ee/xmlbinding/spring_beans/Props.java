/*
 * Bound interface for a props element; its prop children are held in one list that has no setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Props
{
  public abstract java.util.List getProp();
}
