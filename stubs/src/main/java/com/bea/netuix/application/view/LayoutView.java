/*
 * Stand-in for com.bea.netuix.application.view.LayoutView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.definition.LayoutDefinition;
import com.bea.netuix.application.identifier.LayoutDefinitionId;
import com.bea.netuix.application.localization.view.LocalizationResourceView;

public interface LayoutView {
    int getBookCount();
    BookView[] getBookViews();
    String getDescription();
    String getHtmlLayoutUri();
    String getIconUri();
    LayoutDefinition getLayoutDefinition();
    LayoutDefinitionId getLayoutDefinitionId();
    String getLayoutFile();
    LocalizationResourceView getLocalizationResourceView();
    MarkupView getMarkupView();
    int getPlaceableCount();
    PlaceableView[] getPlaceableViews();
    int getPlaceholderCount();
    PlaceholderView[] getPlaceholderViews();
    int getPortletCount();
    PortletView[] getPortletViews();
    String getTitle();
}
