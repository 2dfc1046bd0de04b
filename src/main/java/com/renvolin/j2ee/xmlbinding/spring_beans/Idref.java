/*
 * Bound interface for an idref element; the local attribute is typed Object while bean is a
 * String.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Idref
{
  public abstract Object getLocal();

  public abstract void setLocal(Object local);

  public abstract String getBean();

  public abstract void setBean(String bean);
}
