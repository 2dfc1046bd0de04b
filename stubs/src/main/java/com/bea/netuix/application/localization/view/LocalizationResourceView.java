/*
 * Stand-in for com.bea.netuix.application.localization.view.LocalizationResourceView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.localization.view;

public interface LocalizationResourceView {
    String getDescription();
    String getTitle();
}
