/*
 * Remote home interface of the portal 6.0 model EJB: create() returns a RenvolinWPSModel6Ejb.
 */
package com.renvolin.ejb.ibm.portal6;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RenvolinWPSModel6EjbHome extends EJBHome
{
    public RenvolinWPSModel6Ejb create() throws CreateException, RemoteException;
}
