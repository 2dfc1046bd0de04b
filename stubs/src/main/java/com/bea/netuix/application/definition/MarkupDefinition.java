/*
 * Stand-in for com.bea.netuix.application.definition.MarkupDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.identifier.MarkupDefinitionId;

public interface MarkupDefinition {
    String getBeginXml();
    String getEndXml();
    MarkupDefinitionId getMarkupDefinitionId();
    String getMarkupFile();
    String getName();
    String getType();
    String getWebAppName();
}
