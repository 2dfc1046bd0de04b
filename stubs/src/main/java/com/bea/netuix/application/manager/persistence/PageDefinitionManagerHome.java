/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PageDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PageDefinitionManagerHome extends javax.ejb.EJBHome {
    PageDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
