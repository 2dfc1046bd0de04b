/*
 * Stand-in for com.bea.netuix.application.manager.persistence.BookDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface BookDefinitionManagerHome extends javax.ejb.EJBHome {
    BookDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
