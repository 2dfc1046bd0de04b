/*
 * Bound interface for an arg-type element: a match attribute plus its text content, both strings.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface ArgType
{
  public abstract String getMatch();

  public abstract void setMatch(String match);

  public abstract String getContent();

  public abstract void setContent(String content);
}
