/*
 * Stand-in for com.bea.netuix.application.view.PortletView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.identifier.PortletDefinitionId;
import com.bea.netuix.application.identifier.PortletInstanceId;

import com.bea.netuix.application.instance.PlaceableInstance;
import com.bea.netuix.application.definition.PortletDefinition;
import com.bea.netuix.application.instance.PortletInstance;

public interface PortletView {
    String getBackingFile();
    String getContentUri();
    String getDefinitionLabel();
    String getDescription();
    String getEditUri();
    String getHelpUri();
    String getInstanceLabel();
    MarkupView getMarkupView();
    PlaceableInstance getPlaceableInstance();
    PortletDefinition getPortletDefinition();
    PortletDefinitionId getPortletDefinitionId();
    String getPortletFile();
    String getPortletHandle();
    PortletInstance getPortletInstance();
    PortletInstanceId getPortletInstanceId();
    String getTitle();
}
