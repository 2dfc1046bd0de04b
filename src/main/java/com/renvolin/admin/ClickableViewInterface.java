package com.renvolin.admin;

/**
 * A view that runs an operation when clicked once and/or twice.
 */
public interface ClickableViewInterface {

    void setSingleClickable(boolean singleClickable);

    void setSingleClickOperation(Operation operation);

    void setDoubleClickable(boolean doubleClickable);

    void setDoubleClickOperation(Operation operation);
}
