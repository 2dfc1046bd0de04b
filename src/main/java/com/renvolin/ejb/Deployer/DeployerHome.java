/*
 * EJB home interface whose create method supplies the remote Deployer reference that clients call.
 */
package com.renvolin.ejb.Deployer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DeployerHome extends EJBHome {
    Deployer create() throws CreateException, RemoteException;
}
