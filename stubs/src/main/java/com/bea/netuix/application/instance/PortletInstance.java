/*
 * Stand-in for com.bea.netuix.application.instance.PortletInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.instance;

import com.bea.netuix.application.localization.definition.LocalizationResource;
import com.bea.netuix.application.definition.PlaceableDefinition;
import com.bea.netuix.application.definition.PortletDefinition;

public interface PortletInstance {
    String getDescription();
    LocalizationResource getLocalizationResource();
    PlaceableDefinition getPlaceableDefinition();
    PortletDefinition getPortletDefinition();
    String getProducerHandle();
    String getTitle();
    boolean isProducerOfferedPortlet();
}
