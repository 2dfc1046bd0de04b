package com.renvolin.admin.client;

import java.awt.Component;
import java.awt.Window;

/**
 * A view component was added to (or removed from) a layout pane; the source is the component it
 * went into.
 */
public class GuiLayoutPaneEvent extends java.util.EventObject {

    private boolean added;

    public static final int COMPONENT_ADDED = 1;
    public static final int COMPONENT_REMOVED = 2;

    public GuiLayoutPaneEvent(Component addedToComponent, Component componentAdded, boolean added,
            GuiLayoutPane targetLayoutPane, Window targetWindow) {
        super(addedToComponent);
        this.added = added;
    }

    /**
     * COMPONENT_ADDED or COMPONENT_REMOVED.
     */
    public int getChangeType() {
        return added ? COMPONENT_ADDED : COMPONENT_REMOVED;
    }
}
