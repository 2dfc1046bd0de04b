/*
 * Stand-in for com.bea.wsrp.services.persistence.ProducerPersistenceManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wsrp.services.persistence;

import com.bea.wsrp.config.ProducerInfo;

public interface ProducerPersistenceManager extends javax.ejb.EJBObject {
    ProducerInfo[] getAllProducers(String webappName) throws java.rmi.RemoteException;
}
