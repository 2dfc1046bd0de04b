/*
 * Stand-in for com.bea.netuix.application.view.NavigableView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.definition.NavigableDefinition;
import com.bea.netuix.application.instance.NavigableInstance;

public interface NavigableView {
    String getDefinitionLabel();
    NavigableDefinition getNavigableDefinition();
    NavigableInstance getNavigableInstance();
    String getTitle();
}
