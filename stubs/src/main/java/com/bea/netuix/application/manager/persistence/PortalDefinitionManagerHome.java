/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortalDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PortalDefinitionManagerHome extends javax.ejb.EJBHome {
    PortalDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
