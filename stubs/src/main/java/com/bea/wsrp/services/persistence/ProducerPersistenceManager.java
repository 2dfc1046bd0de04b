/*
 * Stand-in for com.bea.wsrp.services.persistence.ProducerPersistenceManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wsrp.services.persistence;

public interface ProducerPersistenceManager extends javax.ejb.EJBObject {
}
