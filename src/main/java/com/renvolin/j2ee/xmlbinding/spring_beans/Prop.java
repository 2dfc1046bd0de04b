/*
 * Bound interface for a prop element: a key attribute and its text content, both strings.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Prop
{
  public abstract String getKey();

  public abstract void setKey(String key);

  public abstract String getContent();

  public abstract void setContent(String content);
}
