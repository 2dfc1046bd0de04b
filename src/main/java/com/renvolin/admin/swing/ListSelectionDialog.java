/*
 * Shows a list of strings in a scroll pane above OK and Cancel buttons. The caller shows the
 * dialog, then reads isCancelled and the selection of getListComponent. Both buttons only set the
 * flag and hide the dialog, so for a modal dialog setVisible(true) returns after either one.
 */
package com.renvolin.admin.swing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A dialog to pick items of a list: OK keeps the selection, Cancel (or closing the dialog) cancels it.
 */
public class ListSelectionDialog extends javax.swing.JDialog {

    private JList list;
    /**
     * Starts true, so closing the window any way other than OK leaves the dialog cancelled. Cancel
     * sets it back to true if the dialog is shown again.
     */
    private boolean cancelled = true;

    public ListSelectionDialog(Dialog owner, String title, boolean modal, String[] items) {
        super(owner, title, modal);
        init(items);
    }

    public ListSelectionDialog(Frame owner, String title, boolean modal, String[] items) {
        super(owner, title, modal);
        init(items);
    }

    private void init(String[] items) {
        list = new JList(items);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelled = false;
                setVisible(false);
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelled = true;
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack sizes the dialog once, to the list and the buttons; the caller still has to make it
        // visible.
        pack();
    }

    public JList getListComponent() {
        return list;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
