package com.renvolin.admin.client;

import java.awt.event.ActionEvent;

/**
 * The menu action (named in the menu metadata) that logs the user out of the console.
 */
public class LogoutAction implements java.io.Serializable, java.awt.event.ActionListener {

    public void actionPerformed(ActionEvent e) {
        TreeApplet.logout();
    }
}
