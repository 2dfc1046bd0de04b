/*
 * Stand-in for com.bea.netuix.application.localization.manager.persistence.LocalizationManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.localization.manager.persistence;

public interface LocalizationManager extends javax.ejb.EJBObject {
}
