/*
 * Bound interface for an import element, holding its resource attribute as a string.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Import
{
  public abstract String getResource();

  public abstract void setResource(String resource);
}
