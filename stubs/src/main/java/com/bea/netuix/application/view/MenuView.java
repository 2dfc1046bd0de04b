/*
 * Stand-in for com.bea.netuix.application.view.MenuView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.identifier.MenuDefinitionId;

import com.bea.netuix.application.localization.view.LocalizationResourceView;
import com.bea.netuix.application.definition.MenuDefinition;

public interface MenuView {
    String getDescription();
    LocalizationResourceView getLocalizationResourceView();
    MenuDefinition getMenuDefinition();
    MenuDefinitionId getMenuDefinitionId();
    String getMenuFile();
    String getTitle();
}
