// Stand-in for com.activetree.common.report.AtElement (commercial report library): one element of a report
// model laid out left to right in lines; NEWLINE ends a line.
package com.activetree.common.report;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;

public abstract class AtElement {
    /** Ends the current line. */
    public static final AtElement NEWLINE = new AtElement() {
        public double getWidth(FontRenderContext frc) {
            return 0;
        }

        public double getHeight(FontRenderContext frc) {
            return 0;
        }

        public void draw(Graphics2D g, double x, double y, double lineHeight) {
        }
    };

    public abstract double getWidth(FontRenderContext frc);

    public abstract double getHeight(FontRenderContext frc);

    /** Draws the element with its top left corner at x, y in a line of the given height. */
    public abstract void draw(Graphics2D g, double x, double y, double lineHeight);
}
