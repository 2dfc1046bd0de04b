package com.renvolin.admin.client;

import java.awt.Component;
import java.awt.Window;

/**
 * The action of a menu item, told which window or component owns the menu.
 */
public interface MenuItemOwner {

     void setOwner(Window owner);

     void setOwner(Component owner);
}
