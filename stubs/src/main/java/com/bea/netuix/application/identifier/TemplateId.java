/*
 * Stand-in for com.bea.netuix.application.identifier.TemplateId of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.identifier;

public interface TemplateId {
    int getId();
}
