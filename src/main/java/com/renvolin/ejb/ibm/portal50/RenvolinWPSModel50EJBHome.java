/*
 * Remote home whose create method gives a client the remote interface of this bean.
 */
package com.renvolin.ejb.ibm.portal50;

import java.rmi.RemoteException;

public interface RenvolinWPSModel50EJBHome extends javax.ejb.EJBHome {
	public com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJB create() throws javax.ejb.CreateException, RemoteException;
}
