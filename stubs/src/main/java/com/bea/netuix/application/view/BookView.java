/*
 * Stand-in for com.bea.netuix.application.view.BookView of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.view;

import com.bea.netuix.application.instance.BookInstance;
import com.bea.netuix.application.identifier.BookInstanceId;

import com.bea.netuix.application.definition.BookDefinition;
import com.bea.netuix.application.definition.NavigableDefinition;
import com.bea.netuix.application.instance.NavigableInstance;

public interface BookView extends NavigableView {
    BookDefinition getBookDefinition();
    com.bea.netuix.application.instance.BookInstance getBookInstance();
    BookInstanceId getBookInstanceId();
    String getDefinitionLabel();
    String getDescription();
    MarkupView getMarkupView();
    MenuView getMenuView();
    NavigableDefinition getNavigableDefinition();
    NavigableInstance getNavigableInstance();
    NavigableView[] getNavigableViews();
    String getTitle();
}
