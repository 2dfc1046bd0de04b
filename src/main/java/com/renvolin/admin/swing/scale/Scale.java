/*
 * Draws a horizontal axis: a baseline along the bottom and eleven ticks at i/10 of the width, for
 * i from 0 to 10. Above each tick it draws the label that a subclass's getLabel gives for the
 * value at that tick, found linearly between start and end.
 */
package com.renvolin.admin.swing.scale;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.NumberFormat;

/**
 * A horizontal number scale from start to end: ten steps with a tick and a label each, labels made
 * by the number format.
 */
public abstract class Scale extends javax.swing.JComponent {

    protected static final int STEPS = 10;
    protected float start;
    protected float end;
    protected NumberFormat format;

    public Scale(float start, float end, NumberFormat format) {
        this.start = start;
        this.end = end;
        this.format = format;
        setBackground(Color.white);
        setOpaque(true);
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    /**
     * The label of a value on the scale.
     */
    protected abstract String getLabel(float value);

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        // A fixed preferred width of 100. The height is one text line plus 6 pixels of room for
        // the ticks and the baseline.
        return new Dimension(100, fm.getHeight() + 6);
    }

    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Color.darkGray);
        FontMetrics fm = g.getFontMetrics();
        int w = getWidth() - 1;
        int h = getHeight();
        g.drawLine(0, h - 1, w, h - 1);
        for (int i = 0; i <= STEPS; i++) {
            // Float division spreads the ticks evenly: a width of 201 gives w = 200 and ticks at
            // 0, 20, ..., 200.
            int x = Math.round(w * i / (float) STEPS);
            g.drawLine(x, h - 4, x, h - 1);
            // With start 0 and end 50, tick 3 is labelled for the value 15.
            String label = getLabel(start + (end - start) * i / STEPS);
            int lw = fm.stringWidth(label);
            // Keeps each label inside the component: the first is pushed right to x 0, and the
            // last is pulled left to end at w.
            int lx = Math.max(0, Math.min(x - lw / 2, w - lw));
            g.drawString(label, lx, fm.getAscent());
        }
    }
}
