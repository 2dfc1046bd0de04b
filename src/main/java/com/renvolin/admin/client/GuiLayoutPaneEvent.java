package com.renvolin.admin.client;

import java.awt.Component;
import java.awt.Window;

/**
 * A view component was added to (or removed from) a layout pane: the component it went into, the
 * component itself, whether it was added, the target layout pane and window.
 */
public class GuiLayoutPaneEvent extends java.util.EventObject {

    private Component componentAdded;
    private boolean added;
    private GuiLayoutPane targetLayoutPane;
    private Window targetWindow;

    public Component getComponentAdded() {
        return componentAdded;
    }

    public boolean isAdded() {
        return added;
    }

    public GuiLayoutPane getTargetLayoutPane() {
        return targetLayoutPane;
    }

    public Window getTargetWindow() {
        return targetWindow;
    }

    public static final int COMPONENT_ADDED = 1;
    public static final int COMPONENT_REMOVED = 2;

    public GuiLayoutPaneEvent(Component addedToComponent, Component componentAdded, boolean added,
            GuiLayoutPane targetLayoutPane, Window targetWindow) {
        super(addedToComponent);
        this.componentAdded = componentAdded;
        this.added = added;
        this.targetLayoutPane = targetLayoutPane;
        this.targetWindow = targetWindow;
    }

    /**
     * COMPONENT_ADDED or COMPONENT_REMOVED.
     */
    public int getChangeType() {
        return added ? COMPONENT_ADDED : COMPONENT_REMOVED;
    }
}
