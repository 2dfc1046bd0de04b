package com.renvolin.admin.client;

/**
 * Told when a view component is added to or removed from a layout pane.
 */
public interface GuiLayoutPaneListener extends java.util.EventListener {

    void layoutPaneChanged(GuiLayoutPaneEvent evt);
}
