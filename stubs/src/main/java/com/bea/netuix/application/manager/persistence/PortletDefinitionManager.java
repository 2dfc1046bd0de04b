/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortletDefinitionManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PortletDefinitionManager extends javax.ejb.EJBObject {
}
