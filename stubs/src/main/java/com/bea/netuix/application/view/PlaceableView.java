/*
 * Stand-in for com.bea.netuix.application.view.PlaceableView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.localization.view.LocalizationResourceView;
import com.bea.netuix.application.instance.PlaceableInstance;

public interface PlaceableView {
    String getDefinitionLabel();
    String getDescription();
    LocalizationResourceView getLocalizationResourceView();
    PlaceableInstance getPlaceableInstance();
    int getPlaceholderPosition();
    String getTitle();
}
