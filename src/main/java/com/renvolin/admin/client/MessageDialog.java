/*
 * init builds each dialog from an option pane stripped of its own buttons plus an OK button that
 * disposes the dialog. A window listener raises a static counter when a dialog opens and lowers it
 * when one closes, and isShowingDialog reads that counter.
 */
package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The console's message dialog: the message with an icon for its type and an OK button. Only one is
 * shown at a time (isShowingDialog).
 */
public class MessageDialog extends javax.swing.JDialog {

    /**
     * Number of dialogs opened and not yet closed; only the synchronized static methods touch it,
     * so listeners of several dialogs don't interleave their updates.
     */
    private static int showing = 0;

    public MessageDialog(Dialog owner, String message, String title, int messageType) {
        super(owner, title);
        init(message, messageType);
    }

    public MessageDialog(Frame owner, String message, String title, int messageType) {
        super(owner, title);
        init(message, messageType);
    }

    /**
     * True while a message dialog is open.
     */
    public static synchronized boolean isShowingDialog() {
        return showing > 0;
    }

    private static synchronized void changeShowing(int delta) {
        showing += delta;
    }

    private void init(String message, int messageType) {
        JOptionPane pane = new JOptionPane(message, messageType);
        // An empty options array leaves the option pane with no buttons, so the OK button below is
        // the only one.
        pane.setOptions(new Object[0]);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(pane, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        getContentPane().add(panel);
        // Enter triggers OK.
        getRootPane().setDefaultButton(ok);
        // Both OK (dispose) and the close box end in windowClosed, so every opened dialog lowers
        // the counter once.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                changeShowing(1);
            }

            public void windowClosed(WindowEvent e) {
                changeShowing(-1);
            }
        });
    }
}
