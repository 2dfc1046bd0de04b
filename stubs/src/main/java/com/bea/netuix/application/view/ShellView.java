/*
 * Stand-in for com.bea.netuix.application.view.ShellView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.identifier.ShellDefinitionId;

public interface ShellView {
    MarkupView getMarkupView();
    ShellDefinitionId getShellDefinitionId();
    String getShellFile();
    String getWebAppName();
}
