package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Status bar at the bottom of a console window: a message, a busy indicator and the memory use.
 */
public class StatusBar extends javax.swing.JPanel {

    private final JLabel messageLabel = new JLabel(" ");
    private final JLabel busyLabel = new JLabel(" ");
    private final JLabel memoryLabel = new JLabel(" ");

    public StatusBar() {
        super(new BorderLayout());
        add(messageLabel, BorderLayout.CENTER);
        JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        right.add(busyLabel);
        right.add(memoryLabel);
        add(right, BorderLayout.EAST);
    }

    public void setMessage(String message) {
        messageLabel.setText(message);
    }

    /**
     * Shows the busy mark while a request runs.
     */
    public void setAnimate(boolean animate) {
        busyLabel.setText(animate ? "*" : " ");
    }

    public void setMemoryInfo(String memoryInfo) {
        memoryLabel.setText(memoryInfo);
    }
}
