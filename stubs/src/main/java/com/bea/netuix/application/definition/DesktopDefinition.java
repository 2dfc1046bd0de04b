/*
 * Stand-in for com.bea.netuix.application.definition.DesktopDefinition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.definition;

import com.bea.netuix.application.localization.definition.LocalizationResource;
import com.bea.netuix.application.identifier.MarkupDefinitionId;
import com.bea.netuix.application.identifier.ShellDefinitionId;

public interface DesktopDefinition {
    String getBookDefinitionId();
    String getBookInstanceId();
    String getDesktopDefinitionId();
    LocalizationResource getLocalizationResource();
    String getLookAndFeelDefinitionId();
    MarkupDefinitionId getMarkupDefinitionId();
    String getPrimaryInstanceId();
    ShellDefinitionId getShellDefinitionId();
}
