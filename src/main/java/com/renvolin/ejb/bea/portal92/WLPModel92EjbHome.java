/*
 * Remote home, whose create hands out a WLPModel92Ejb reference backed by a bean whose ejbCreate
 * builds its extractor.
 */
package com.renvolin.ejb.bea.portal92;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the Home Interface Definition For WLPModel92Ejb.
 * @see com.renvolin.ejb.bea.portal92.WLPModel92Ejb
 */
public interface WLPModel92EjbHome extends EJBHome {
  public WLPModel92Ejb create() throws CreateException, RemoteException;
}
