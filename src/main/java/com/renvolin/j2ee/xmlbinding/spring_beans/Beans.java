/*
 * Bound interface for the beans root element: default init method, destroy method, lazy-init,
 * autowire and dependency-check settings held as strings, plus a content list of children.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Beans
{
  public abstract String getDefaultInitMethod();

  public abstract void setDefaultInitMethod(String defaultInitMethod);

  public abstract String getDefaultLazyInit();

  public abstract void setDefaultLazyInit(String defaultLazyInit);

  /**
   * No setter is declared; children are reached only through this list.
   */
  public abstract java.util.List getContent();

  public abstract String getDefaultDestroyMethod();

  public abstract void setDefaultDestroyMethod(String defaultDestroyMethod);

  public abstract String getDefaultDependencyCheck();

  public abstract void setDefaultDependencyCheck(String defaultDependencyCheck);

  public abstract String getDefaultAutowire();

  public abstract void setDefaultAutowire(String defaultAutowire);
}
