package com.renvolin.ejb.OSMetricDeployer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* This interface will be implemented by the container to implement
* home interface methods 
*/
public interface OSMetricsDeployerHome extends EJBHome
{
   public OSMetricsDeployer create() throws
           CreateException, java.rmi.RemoteException;
}
