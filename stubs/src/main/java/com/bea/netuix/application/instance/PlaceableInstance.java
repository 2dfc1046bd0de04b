/*
 * Stand-in for com.bea.netuix.application.instance.PlaceableInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.instance;

import com.bea.netuix.application.definition.PlaceableDefinition;

public interface PlaceableInstance {
    PlaceableDefinition getPlaceableDefinition();
}
