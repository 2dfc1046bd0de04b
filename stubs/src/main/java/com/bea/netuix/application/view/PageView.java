/*
 * Stand-in for com.bea.netuix.application.view.PageView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.identifier.PageDefinitionId;
import com.bea.netuix.application.identifier.PageInstanceId;

import com.bea.netuix.application.definition.PageDefinition;

public interface PageView extends NavigableView {
    String getDefinitionLabel();
    String getDescription();
    LayoutView getLayoutView();
    PageDefinition getPageDefinition();
    PageDefinitionId getPageDefinitionId();
    PageInstanceId getPageInstanceId();
    int getPlaceableCount();
    PlaceableView[] getPlaceableViews();
    int getPlaceholderCount();
    PlaceholderView[] getPlaceholderViews();
    int getPortletCount();
    PortletView[] getPortletViews();
    String getTitle();
}
