package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

public class JAXBVersion {

  /**
   * <p>
   * JAXB Framework version.
   * 
   */
  public final static String version = "1.0.6";

}
