// Stand-in for com.activetree.common.swing.AtMouseWheelScrollListener (commercial Swing library): scrolls a
// scroll pane vertically by a fixed number of pixels per wheel notch; it registers itself on construction.
package com.activetree.common.swing;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class AtMouseWheelScrollListener implements MouseWheelListener {
    private final JScrollPane scrollPane;
    private final int step;

    public AtMouseWheelScrollListener(JScrollPane scrollPane, int step) {
        this.scrollPane = scrollPane;
        this.step = step;
        scrollPane.addMouseWheelListener(this);
    }

    public void mouseWheelMoved(MouseWheelEvent e) {
        JScrollBar bar = scrollPane.getVerticalScrollBar();
        bar.setValue(bar.getValue() + e.getWheelRotation() * step);
    }
}
