/*
 * Stand-in for com.bea.netuix.application.manager.persistence.MarkupDefinitionManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface MarkupDefinitionManagerHome extends javax.ejb.EJBHome {
    MarkupDefinitionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
