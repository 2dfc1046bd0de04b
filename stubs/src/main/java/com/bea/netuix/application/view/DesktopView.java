/*
 * Stand-in for com.bea.netuix.application.view.DesktopView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

public interface DesktopView {
    BookView getBookView();
    ShellView getShellView();
}
