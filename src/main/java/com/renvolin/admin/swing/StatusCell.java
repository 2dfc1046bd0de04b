package com.renvolin.admin.swing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * One cell of a status bar: an icon and a text with a tooltip. A cell made animated blinks its icon
 * between startAnimation and stopAnimation.
 */
public class StatusCell extends javax.swing.JPanel {

    private static final int BLINK_MILLIS = 500;

    private final JLabel label;
    private final ImageIcon icon;
    private final boolean animated;
    private Timer timer;

    public StatusCell(String name, String text, String tooltip, ImageIcon icon, boolean animated) {
        super(new BorderLayout());
        setName(name);
        this.icon = icon;
        this.animated = animated;
        label = new JLabel(text, icon, JLabel.LEFT);
        label.setToolTipText(tooltip);
        add(label, BorderLayout.CENTER);
    }

    public void setText(String text) {
        label.setText(text);
    }

    /**
     * The width the cell wants: that of its icon and text.
     */
    public int getPreferredWidth() {
        return label.getPreferredSize().width;
    }

    public void startAnimation() {
        if (!animated || timer != null) {
            return;
        }
        timer = new Timer(BLINK_MILLIS, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                label.setIcon(label.getIcon() == null ? icon : null);
            }
        });
        timer.start();
    }

    public void stopAnimation() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        label.setIcon(icon);
    }
}
