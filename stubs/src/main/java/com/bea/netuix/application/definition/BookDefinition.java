/*
 * Stand-in for com.bea.netuix.application.definition.BookDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.identifier.BookDefinitionId;

import com.bea.netuix.application.localization.definition.LocalizationResource;

public interface BookDefinition {
    BookDefinitionId getBookDefinitionId();
    String getDefinitionLabel();
    LocalizationResource getLocalizationResource();
}
