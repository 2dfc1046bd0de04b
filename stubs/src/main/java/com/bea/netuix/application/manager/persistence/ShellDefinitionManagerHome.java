/*
 * Stand-in for com.bea.netuix.application.manager.persistence.ShellDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface ShellDefinitionManagerHome extends javax.ejb.EJBHome {
    ShellDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
