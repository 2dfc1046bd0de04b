/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortalCustomizationManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PortalCustomizationManager extends javax.ejb.EJBObject {
}
