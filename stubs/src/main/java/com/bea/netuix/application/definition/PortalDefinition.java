/*
 * Stand-in for com.bea.netuix.application.definition.PortalDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.localization.definition.LocalizationResource;
import com.bea.netuix.application.identifier.PortalPath;

public interface PortalDefinition {
    String getContentUri();
    LocalizationResource getLocalizationResource();
    PortalPath getPortalPath();
    String getWebAppName();
}
