/*
 * Stand-in for com.bea.netuix.application.manager.persistence.MarkupDefinitionManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

public interface MarkupDefinitionManager extends javax.ejb.EJBObject {
}
