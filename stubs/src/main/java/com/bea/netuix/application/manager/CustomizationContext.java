/*
 * Stand-in for com.bea.netuix.application.manager.CustomizationContext of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager;

public interface CustomizationContext {
}
