/*
 * Declares what a server-specific helper must supply so the deployer can find target server
 * configurations and read or change each server's name, host, RMI port and JVM options.
 * OracleDeployerClient.enableAgent and disableAgent call getServerName and then read, edit and
 * write back the JVM options through this type.
 */
package com.renvolin.ejb.Deployer;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Abstract helper for reading and updating Oracle server configuration
 */

public abstract class OracleConfigHelper {

  private static final String LOG_TAG = "OracleConfigHelper";

  /**
   * Turns the given target list into server configuration objects. The lookup may fail with EJB
   * creation, naming or I/O errors.
   */
  public abstract Collection
      getTargetServerMBeans(List targets)
      throws CreateException,
      NamingException,
      IOException;

  public abstract String getServerName(OracleServerConfig server);

  /**
   * Returns server host name configuration
   * @param server mBean
   * @return  server host name
   * @throws Exception
   */
  public abstract String getServerHost(OracleServerConfig server)
      throws Exception;

  /**
   * Returns server RMI port
   * @param server mBean
   * @return server rmi port
   * @throws Exception
   */
  public abstract String getRMIPort(OracleServerConfig server) throws Exception;

  /**
   * The options come as one string. enableAgent and disableAgent edit that string and pass the
   * whole of it back through setServerJVMOptions.
   */
  public abstract String getServerJVMOptions(OracleServerConfig server);

  /**
   * The given string replaces the server's option line, so callers pass the complete line, not
   * just the additions.
   */
  public abstract void setServerJVMOptions(OracleServerConfig server,
                                           String options);

}
