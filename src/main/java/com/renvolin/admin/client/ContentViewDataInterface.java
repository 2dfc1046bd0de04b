package com.renvolin.admin.client;

/**
 * Marks a view (navigation tree, tabbed view) that leads to content views.
 */
public interface ContentViewDataInterface {

}
