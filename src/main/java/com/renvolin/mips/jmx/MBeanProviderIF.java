/*
 * Abstracts the link to one JMX environment: connect and isConnected manage the connection,
 * getMBeanServer exposes the server, containers are discovered and looked up by name, and shutdown
 * ends the session.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.DeployerClientIF;

import java.util.Map;

/**
 * Interface that encapsulates the interface to the JMX container regardless of
 * WAS, WLS or IBM JMX.
 */
public interface MBeanProviderIF
{

  boolean connect();

  JMXMBeanServerIF getMBeanServer();

  boolean isConnected();

  Map discoverContainers();

  void shutdown();

  JMXContainer getJMXContainerByName(String name);

  Map getAllJMXContainers();

  DeployerClientIF loadClient(JMXContainer jmxc);
}
