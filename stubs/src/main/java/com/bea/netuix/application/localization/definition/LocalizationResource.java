/*
 * Stand-in for com.bea.netuix.application.localization.definition.LocalizationResource of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.localization.definition;

public interface LocalizationResource {
    String getApplication();
    String getDescription();
    String getTitle();
    String getType();
}
