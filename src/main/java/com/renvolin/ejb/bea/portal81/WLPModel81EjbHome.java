/*
 * Remote home interface: create() returns a WLPModel81Ejb, with the bean's ejbCreate run behind
 * it.
 */
package com.renvolin.ejb.bea.portal81;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WLPModel81EjbHome extends EJBHome 
{
  public WLPModel81Ejb create() throws CreateException, RemoteException;
}
