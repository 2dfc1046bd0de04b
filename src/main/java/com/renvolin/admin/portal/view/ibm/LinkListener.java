package com.renvolin.admin.portal.view.ibm;

/**
 * Told when a link of a portal navigation pane is clicked.
 */
public interface LinkListener extends java.util.EventListener {

    void clicked(LinkEvent evt);
}
