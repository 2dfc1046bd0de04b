/*
 * Bound interface for a bean element. Every attribute, including flags such as LazyInit, Abstract
 * and Singleton, is a String, so callers parse any boolean or enumerated value themselves.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public abstract interface Bean
{
  public abstract String getLazyInit();

  public abstract void setLazyInit(String lazyInit);

  public abstract String getFactoryBean();

  public abstract void setFactoryBean(String factoryBean);

  public abstract String getAbstract();

  /**
   * The parameter cannot be named abstract because that is a Java keyword.
   */
  public abstract void setAbstract(String abstractValue);

  public abstract String getAutowire();

  public abstract void setAutowire(String autowire);

  /**
   * No setter is declared, so other child content is reached only through this list.
   */
  public abstract java.util.List getOtherContents();

  public abstract String getDependsOn();

  public abstract void setDependsOn(String dependsOn);

  public abstract Description getDescription();

  public abstract void setDescription(Description description);

  public abstract String getDestroyMethod();

  public abstract void setDestroyMethod(String destroyMethod);

  public abstract String getFactoryMethod();

  public abstract void setFactoryMethod(String factoryMethod);

  public abstract String getParent();

  public abstract void setParent(String parent);

  public abstract String getSingleton();

  public abstract void setSingleton(String singleton);

  public abstract String getName();

  public abstract void setName(String name);

  /**
   * A getClass accessor would clash with the final Object.getClass, so this pair uses ClassName.
   */
  public abstract String getClassName();

  public abstract void setClassName(String className);

  public abstract String getInitMethod();

  public abstract void setInitMethod(String initMethod);

  public abstract String getDependencyCheck();

  public abstract void setDependencyCheck(String dependencyCheck);

  public abstract String getID();

  public abstract void setID(String id);
}
