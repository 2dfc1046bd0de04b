/*
 * Holds the admin URL, credentials, name and availability flag of one container that may host the
 * OSMetric EJB, and creates OSMetricDeployerClient instances against that admin URL. OSMIPData
 * keeps these containers by name and builds its client only from one whose EJB-installed flag and
 * availability flag are both true.
 */
package com.renvolin.mips.os;

import com.renvolin.ejb.OSMetricDeployer.OSMetricDeployerClient;
import com.renvolin.util.Log;

import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Holds the connection settings of a container that may host the OSMetric EJB and
 * creates OSMetricDeployerClient instances for it.
 */
public class OSMIPContainer {

  private static final String LOG_TAG = "OSMIPContainer";

  private String _adminUrl;
  private String _username;
  private String _password;
  private String _name;

  /** Instance of the server run-time. */
  private ServerRuntimeMBean _serverRuntime;

  /**
   * Starts false and becomes true only through setEJBInstalled; nothing in this class clears it.
   */
  private boolean _ejbInstalled;

  /**
   * Fixed when the object is built; there is no setter, so a change in availability needs a new
   * instance.
   */
  private boolean _containerAvailable;

  /**
   * Package-private, so only classes in this package can create containers.
   */
  OSMIPContainer  (String url,
                   String username,
                   String password,
                   String name,
                   boolean containerAvailable) {
    _adminUrl = url;
    _username = username;
    _password = password;
    _name = name;
    _containerAvailable = containerAvailable;
  }


  // Returns null if the client could not be created
  public OSMetricDeployerClient createOSDeployerClient(String ipAddress)
  {
      OSMetricDeployerClient client;
      // Any failure in the client constructor is logged with its stack trace and turned into a
      // null return, so callers must check the result before using it.
      try {
          client = new OSMetricDeployerClient(_adminUrl, _username, _password, ipAddress);
      } catch (Exception ex) {
          Log.err.msg(LOG_TAG, new StringBuffer().append
                      ("OSDeployerClient Failed to connect to:").append(_adminUrl).toString());
          Log.recordException(ex, LOG_TAG);
          return null;
      }
      // Reached only after the constructor returned, so this message means the client object
      // exists, nothing more.
      Log.info.msg(LOG_TAG, new StringBuffer().append
                   ("OSDeployerClient Successfully Connected to:").append(_adminUrl)
                   .toString());
      return client;
  }

  public void setEJBInstalled() {
    _ejbInstalled = true;
  }

  public boolean isEJBInstalled() {
    return _ejbInstalled;
  }

  public boolean isContainerAvailable() {
    return _containerAvailable;
  }

  public String getUrl() {
    return _adminUrl;
  }

  public String getUsername() {
    return _username;
  }

  public String getPassword() {
    return _password;
  }

  public String getName() {
    return _name;
  }

}
