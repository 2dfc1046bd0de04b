package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.geom.Line2D;
import java.util.Vector;

/**
 * Draws horizontal grid lines with a tick mark to the left of each one. Every element of gridLines
 * must be a Line2D, or the cast throws.
 */
public class HorizontalGridGraphic extends GridGraphic {
	
	/**
	 * @param gridLines				Vector
	 * @param gridColor				Color 
	 * @param stroke				Stroke
	 * @param tickLength			int
	 */
	public HorizontalGridGraphic(Vector gridLines, Color gridColor, Stroke stroke, int tickLength) {
		super(gridLines, gridColor, stroke, tickLength);
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
	 */
	public boolean canSelect(Point mousePoint) {
		// Simply return false because we don't
		// allow to select grid lines.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		Color orgColor = g.getColor();
		Stroke orgStroke = g.getStroke();
		
		g.setColor(color);
		g.setStroke(stroke);
		for (int i=0; gridLines!=null && i<gridLines.size(); i++) {
			Line2D aGridLine = (Line2D)gridLines.get(i);
			g.draw(aGridLine);
		}
		
		// Draw tick marks to the left of each grid line
		g.setStroke(orgStroke);
		g.setColor(SystemColor.black);
		for (int i=0; gridLines!=null && i<gridLines.size(); i++) {
			Line2D aGridLine = (Line2D)gridLines.get(i);
			// The line is assumed to be horizontal, so only y1 is used. For example, a line from
			// (50,120) to (400,120) with tick length 5 gives a tick from (45,120) to (50,120).
			int y = (int)aGridLine.getY1();
			int x = (int)Math.min(aGridLine.getX1(), aGridLine.getX2());
			g.drawLine(x - getTickLength(), y, x, y);
		}
		
		g.setColor(orgColor);
		g.setStroke(orgStroke);
	}

}
