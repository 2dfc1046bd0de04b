/*
 * Bound interface for a list element; because its name shadows java.util.List in this package, the
 * content type is written out in full.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface List
{
  public abstract java.util.List getContent();
}
