/*
 * Stand-in for com.bea.wsrp.services.persistence.ProducerPersistenceManagerHome of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wsrp.services.persistence;

public interface ProducerPersistenceManagerHome extends javax.ejb.EJBHome {
    ProducerPersistenceManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
