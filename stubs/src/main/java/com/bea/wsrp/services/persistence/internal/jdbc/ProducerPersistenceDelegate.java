/*
 * Stand-in for com.bea.wsrp.services.persistence.internal.jdbc.ProducerPersistenceDelegate of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wsrp.services.persistence.internal.jdbc;

public interface ProducerPersistenceDelegate {
}
