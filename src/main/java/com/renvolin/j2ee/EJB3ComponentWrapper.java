/*
 * Pairs a synthetic EJB jar with its component in one mutable holder; the package-private
 * constructor sets both references, and the getters and setters read or replace either one on its
 * own.
 */
package com.renvolin.j2ee;

/**
 * EJB 3.0 Synthetic Ejb jar and component wrapper.
 */
public class EJB3ComponentWrapper {
  private J2EEEjb ejbJar = null;
  private J2EEComponent component = null;

  EJB3ComponentWrapper(J2EEEjb ejbSyntheticJar, J2EEComponent component) {
    this.ejbJar = ejbSyntheticJar;
    this.component = component;
  }
  
  public J2EEEjb getEjbJar() {
    return ejbJar;
  }
  
  public void setEjbJar(J2EEEjb ejbJar) {
    this.ejbJar = ejbJar;
  }
  
  public J2EEComponent getComponent() {
    return component;
  }
  
  public void setComponent(J2EEComponent component) {
    this.component = component;
  }
}
