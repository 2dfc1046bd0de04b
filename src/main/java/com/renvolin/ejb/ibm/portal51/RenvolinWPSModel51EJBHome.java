/*
 * Remote home interface; its create method gives clients a new reference to the portal model bean.
 */
package com.renvolin.ejb.ibm.portal51;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RenvolinWPSModel51EJBHome extends EJBHome
{
    public RenvolinWPSModel51EJB create() throws CreateException, RemoteException;
}
