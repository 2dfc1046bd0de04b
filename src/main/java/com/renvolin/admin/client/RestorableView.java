package com.renvolin.admin.client;

import java.awt.Component;
import javax.swing.JMenuItem;

/**
 * A cell view that can be shown maximized and restored: its helper keeps its state, it is the given component, and it adds its own menu items.
 */
public interface RestorableView {

     RestorableHelper getRestorableHelper();

     Component getComponent();

     JMenuItem[] getMenus();
}
