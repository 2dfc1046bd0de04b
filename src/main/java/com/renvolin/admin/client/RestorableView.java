package com.renvolin.admin.client;

import java.awt.Component;

import javax.swing.JMenuItem;

/**
 * A cell view (table holder, chart holder...) whose size can be restored to its default or fitted
 * to the visible part of the content view. GuiContentView finds these by type and drives them
 * through their RestorableHelper, which keeps the state last chosen.
 */
public interface RestorableView {

    RestorableHelper getRestorableHelper();

    /**
     * The component that is resized.
     */
    Component getComponent();

    /**
     * The restore/fit menu items offered in the view's popup.
     */
    JMenuItem[] getMenus();
}
