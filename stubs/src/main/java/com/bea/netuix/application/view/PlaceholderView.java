/*
 * Stand-in for com.bea.netuix.application.view.PlaceholderView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.definition.PlaceholderDefinition;

public interface PlaceholderView {
    int getBookCount();
    BookView[] getBookViews();
    MarkupView getMarkupView();
    int getPlaceableCount();
    PlaceableView[] getPlaceableViews();
    PlaceholderDefinition getPlaceholderDefinition();
    int getPortletCount();
    PortletView[] getPortletViews();
}
