/*
 * Declares a single factory method that turns an implementation class name, application name,
 * container URL, container IDs and configuration into an MBeanProviderIF tied to the given JMXMIP,
 * with cache and trace flags.
 */
package com.renvolin.mips.jmx;

import java.util.List;
import java.util.Map;

/**
 * Generic interface that is also service locator for creating the correct
 * MBeanProvider for interfaces to differeent JMX containers like IBM, WLS
 * adn WAS.
 */
public interface MBeanProviderFactory
{
  MBeanProviderIF getProvider(String mbpClass,String appName,String containerUrl,List containerIEIDs,Map containerConfig,JMXMIP jmxMip,boolean usecache,boolean trace);
}
