/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortalDefinitionManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PortalDefinitionManager extends javax.ejb.EJBObject {
}
