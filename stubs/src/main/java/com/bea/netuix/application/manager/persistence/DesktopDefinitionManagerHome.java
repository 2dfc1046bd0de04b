/*
 * Stand-in for com.bea.netuix.application.manager.persistence.DesktopDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface DesktopDefinitionManagerHome extends javax.ejb.EJBHome {
    DesktopDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
