/*
 * Bound interface for a null element, holding only its text content.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Null
{
  public abstract String getContent();

  public abstract void setContent(String content);
}
