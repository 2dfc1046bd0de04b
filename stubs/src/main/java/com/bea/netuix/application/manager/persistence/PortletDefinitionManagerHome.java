/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortletDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PortletDefinitionManagerHome extends javax.ejb.EJBHome {
    PortletDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
