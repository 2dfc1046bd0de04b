/*
 * Draws a set of vertical grid lines in the inherited color and stroke, then a short black tick
 * below each line. It restores the caller's color and stroke afterwards, and canSelect always
 * answers false, so the graphic never takes mouse selection.
 */
package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.geom.Line2D;
import java.util.Vector;

public class VerticalGridGraphic extends GridGraphic {

    public VerticalGridGraphic(Vector gridLines, Color gridColor, Stroke stroke, int tickLength) {
        super(gridLines, gridColor, stroke, tickLength);
    }

    public boolean canSelect(Point mousePoint) {
        return false;
    }

    public void draw(Graphics2D g) {
        Color orgColor = g.getColor();
        Stroke orgStroke = g.getStroke();


        g.setColor(color);
        g.setStroke(stroke);
        for (int i = 0; ((gridLines != null) && i < gridLines.size()); i++) {
            Line2D aGridLine = (Line2D) (gridLines.get(i));
            g.draw(aGridLine);
        }
        // The stroke is restored before the ticks, so the ticks use the caller's stroke rather
        // than the grid stroke.
        g.setStroke(orgStroke);

        g.setColor(java.awt.SystemColor.black);
        for (int i = 0; gridLines != null && i < gridLines.size(); i++) {
            Line2D aGridLine = (Line2D) gridLines.get(i);
            int x = (int) aGridLine.getX1();
            // The larger y is the lower end on screen, so each tick hangs down from the bottom of
            // its line by getTickLength pixels.
            int y = (int) (Math.max(aGridLine.getY1(), aGridLine.getY2()));
            g.drawLine(x, y, x, y + this.getTickLength());
        }


        g.setColor(orgColor);
        g.setStroke(orgStroke);
    }
}
