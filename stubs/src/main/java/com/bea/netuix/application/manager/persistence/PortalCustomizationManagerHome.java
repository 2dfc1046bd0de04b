/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortalCustomizationManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PortalCustomizationManagerHome extends javax.ejb.EJBHome {
    PortalCustomizationManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
