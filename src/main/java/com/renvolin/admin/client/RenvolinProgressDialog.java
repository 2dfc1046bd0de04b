/*
 * Hands every argument unchanged to the AtProgressDialog constructor of the same shape, one for a
 * Dialog owner and one for a Frame owner, adding no behavior.
 */
package com.renvolin.admin.client;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * Progress dialog of the console.
 */
public class RenvolinProgressDialog extends com.activetree.jswing.AtProgressDialog {

    public RenvolinProgressDialog(String title, String message, Dialog owner, boolean modal, boolean showDetailsPane) {
        super(title, message, owner, modal, showDetailsPane);
    }

    public RenvolinProgressDialog(String title, String message, Frame owner, boolean modal, boolean showDetailsPane) {
        super(title, message, owner, modal, showDetailsPane);
    }
}
