/*
 * Stand-in for com.bea.netuix.application.view.BookView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.definition.BookDefinition;
import com.bea.netuix.application.definition.NavigableDefinition;
import com.bea.netuix.application.instance.NavigableInstance;

public interface BookView {
    BookDefinition getBookDefinition();
    String getBookInstance();
    String getBookInstanceId();
    String getDefinitionLabel();
    String getDescription();
    MarkupView getMarkupView();
    MenuView getMenuView();
    NavigableDefinition getNavigableDefinition();
    NavigableInstance getNavigableInstance();
    NavigableView[] getNavigableViews();
    String getTitle();
}
