/*
 * Stand-in for com.bea.netuix.application.definition.NavigableDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.localization.definition.LocalizationResource;

public interface NavigableDefinition {
    String getDefinitionLabel();
    String getDescription();
    LocalizationResource getLocalizationResource();
    String getTitle();
}
