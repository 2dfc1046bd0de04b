/*
 * Stand-in for com.bea.netuix.application.view.MarkupView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.definition.MarkupDefinition;
import com.bea.netuix.application.identifier.MarkupDefinitionId;

public interface MarkupView {
    String getBeginXml();
    String getEndXml();
    MarkupDefinition getMarkupDefinition();
    MarkupDefinitionId getMarkupDefinitionId();
    String getMarkupFile();
    String getName();
    String getType();
}
