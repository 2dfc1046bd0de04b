/*
 * Stand-in for com.bea.netuix.application.localization.manager.persistence.LocalizationManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.localization.manager.persistence;

public interface LocalizationManagerHome extends javax.ejb.EJBHome {
    LocalizationManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
