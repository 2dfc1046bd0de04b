// Stand-in for com.activetree.jswing.AtProgressDialog (commercial Swing library): a dialog with a message,
// a progress bar and a Cancel button. Reaching 100% (when disposable on success) or Cancel reports
// ProgressStatusEvent.FINISHED to the listeners.
package com.activetree.jswing;

import com.activetree.jswing.common.ProgressStatusEvent;
import com.activetree.jswing.common.ProgressStatusListener;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class AtProgressDialog extends JDialog {
    private final JLabel messageLabel = new JLabel();
    private final JProgressBar progressBar = new JProgressBar(0, 100);
    private final List listeners = new ArrayList();
    private boolean disposableOnSuccess = true;

    public AtProgressDialog(String title, String message, Dialog owner, boolean modal, boolean showDetailsPane) {
        super(owner, title, modal);
        init(message);
    }

    public AtProgressDialog(String title, String message, Frame owner, boolean modal, boolean showDetailsPane) {
        super(owner, title, modal);
        init(message);
    }

    private void init(String message) {
        messageLabel.setText(message);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(messageLabel, BorderLayout.NORTH);
        panel.add(progressBar, BorderLayout.CENTER);
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireStatus(ProgressStatusEvent.FINISHED);
                dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(cancel);
        panel.add(buttons, BorderLayout.SOUTH);
        getContentPane().add(panel);
        pack();
    }

    public void addProgressStatusListener(ProgressStatusListener l) {
        listeners.add(l);
    }

    public void setWindowDisposableOnSuccess(boolean disposable) {
        this.disposableOnSuccess = disposable;
    }

    public void setMessage(String message) {
        messageLabel.setText(message);
    }

    public void setProgress(int percent) {
        progressBar.setValue(percent);
        if (percent >= 100 && disposableOnSuccess) {
            fireStatus(ProgressStatusEvent.FINISHED);
        }
    }

    /** Shows the dialog next to its owner. */
    public void start() {
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    protected void fireStatus(int status) {
        ProgressStatusEvent evt = new ProgressStatusEvent(this, status);
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((ProgressStatusListener) ls[i]).progressReported(evt);
        }
    }
}
