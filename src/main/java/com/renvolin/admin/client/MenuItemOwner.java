package com.renvolin.admin.client;

import java.awt.Component;

/**
 * The action of a menu item, told which window or component owns the menu.
 */
public interface MenuItemOwner {

      void setOwner(Component owner);
}
