/*
 * Remote interface of the portal 6.0 model EJB: the portal 5.1 interface plus getDefinitions,
 * which returns the portal 6 definitions map of WPSModelExtractor6.
 */
package com.renvolin.ejb.ibm.portal6;

import com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB;

import java.rmi.RemoteException;
import java.util.HashMap;

public interface RenvolinWPSModel6Ejb extends RenvolinWPSModel51EJB
{
    public HashMap getDefinitions() throws RemoteException, Exception;
}
