/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PageDefinitionManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface PageDefinitionManager extends javax.ejb.EJBObject {
}
