/*
 * Stand-in for com.bea.netuix.application.definition.DesktopDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.identifier.BookDefinitionId;
import com.bea.netuix.application.identifier.BookInstanceId;
import com.bea.netuix.application.identifier.DesktopDefinitionId;
import com.bea.netuix.application.identifier.LookAndFeelDefinitionId;

import com.bea.netuix.application.localization.definition.LocalizationResource;
import com.bea.netuix.application.identifier.MarkupDefinitionId;
import com.bea.netuix.application.identifier.ShellDefinitionId;
import com.bea.netuix.application.identifier.TemplateId;

public interface DesktopDefinition {
    BookDefinitionId getBookDefinitionId();
    BookInstanceId getBookInstanceId();
    DesktopDefinitionId getDesktopDefinitionId();
    LocalizationResource getLocalizationResource();
    LookAndFeelDefinitionId getLookAndFeelDefinitionId();
    MarkupDefinitionId getMarkupDefinitionId();
    BookInstanceId getPrimaryInstanceId();
    ShellDefinitionId getShellDefinitionId();
    TemplateId getTemplateId();
    boolean isGlobal();
    boolean isTemplate();
}
