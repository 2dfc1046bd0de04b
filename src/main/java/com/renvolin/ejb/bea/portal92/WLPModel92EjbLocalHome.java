/*
 * Local home, whose create returns a WLPModel92EjbLocal reference for callers in the same JVM and
 * throws no RemoteException.
 */
package com.renvolin.ejb.bea.portal92;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the Local Home Interface Definition For WLPModel92Ejb.
 * @see com.renvolin.ejb.bea.portal92.WLPModel92Ejb
 */
public interface WLPModel92EjbLocalHome extends EJBLocalHome {
  public WLPModel92EjbLocal create() throws CreateException;
}
