/*
 * Local home whose create method returns the bean's local interface.
 */
package com.renvolin.ejb.ibm.portal50;

public interface RenvolinWPSModel50EJBLocalHome extends javax.ejb.EJBLocalHome {
	public com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocal create() throws javax.ejb.CreateException;
}
