/*
 * Local home interface: create() yields a WLPModel81EjbLocal and declares no RemoteException.
 */
package com.renvolin.ejb.bea.portal81;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WLPModel81EjbLocalHome extends EJBLocalHome 
{
  public WLPModel81EjbLocal create() throws CreateException;
}
