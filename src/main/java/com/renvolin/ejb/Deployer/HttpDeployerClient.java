/*
 * Connects a DeployerClient to a deployer reached over HTTP: the constructor stores the URL and
 * optional credentials, then setupDeployer creates the HttpDeployer and caches its remote file
 * separator in inherited fields.
 */
package com.renvolin.ejb.Deployer;

import java.rmi.RemoteException;

/**
 * HTTP based implementation of DeployerClient.
 */
public class HttpDeployerClient extends DeployerClient {
  private static final String LOG_TAG = "HttpDeployerClient";

  private String _deployerURL;
  private String _username = null;
  private String _password = null;

  // ---------------------------------------------------------------------

  public HttpDeployerClient(String deployerURL, String username, String password) throws RemoteException {
    // A null URL is rejected before setup; a null username or password is passed on unchanged.
    if (deployerURL == null) {
      throw new IllegalArgumentException("URL not specified for HttpDeployer");
    }

    _deployerURL = deployerURL;
    _username = username;
    _password = password;

    setupDeployer();
  }

  // ---------------------------------------------------------------------

  /**
   * Performs the actual Setup of the Deployer.
   */
  public void setupDeployer() throws RemoteException {
    _deployer = new HttpDeployer(_deployerURL, _username, _password);

    _remoteFileSeparator = _deployer.getFileSeparator();
  }

}
