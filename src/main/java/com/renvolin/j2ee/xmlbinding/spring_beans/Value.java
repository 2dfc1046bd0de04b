/*
 * Bound interface for a value element: a type attribute and its text content, both strings.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Value
{
  public abstract String getType();

  public abstract void setType(String type);

  public abstract String getContent();

  public abstract void setContent(String content);
}
