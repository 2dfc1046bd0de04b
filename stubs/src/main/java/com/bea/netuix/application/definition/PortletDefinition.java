/*
 * Stand-in for com.bea.netuix.application.definition.PortletDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.localization.definition.LocalizationResource;

public interface PortletDefinition extends PlaceableDefinition {
    String getBackingFile();
    String getContentUri();
    String getDefinitionLabel();
    String getDescription();
    String getEditUri();
    String getHelpUri();
    LocalizationResource getLocalizationResource();
    String getPortletFile();
    String getTitle();
}
