/*
 * Remote home interface of the 8.1.2 portal model EJB: create() returns a WLPModel812Ejb.
 */
package com.renvolin.ejb.bea.portal812;

import com.renvolin.ejb.bea.portal81.WLPModel81EjbHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface WLPModel812EjbHome extends WLPModel81EjbHome
{
  public WLPModel812Ejb create() throws CreateException, RemoteException;
}
