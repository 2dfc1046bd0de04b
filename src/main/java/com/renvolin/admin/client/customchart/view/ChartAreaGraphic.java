package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Draws only the outline of the plot area, in the foreground color. Nothing is filled here, and
 * the area can never be selected.
 */
public class ChartAreaGraphic extends GraphicItem {

	protected Rectangle chartArea;
	protected Color foreground;
	protected Color background;
		
	/**
	 * @param chartArea		Rectangle
	 * @param foreground	Color
	 * @param background	Color
	 */
	public ChartAreaGraphic(Rectangle chartArea, Color foreground, Color background) {
		super();
		this.chartArea = chartArea;
		this.foreground = foreground;
		this.background = background;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
	 */
	public boolean canSelect(Point mousePoint) {
		// Plot area should not be selected
		return false;
	}

	/**
	 * @return Returns the foreground.
	 */
	public Color getForeground() {
		return foreground;
	}

	/**
	 * @param foreground The foreground to set.
	 */
	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}

	/**
	 * @return Returns the background.
	 */
	public Color getBackground() {
		return background;
	}

	/**
	 * @param background The background to set.
	 */
	public void setBackground(Color background) {
		this.background = background;
	}

	/**
	 * @return Returns the chartArea.
	 */
	public Rectangle getChartArea() {
		return chartArea;
	}

	/**
	 * @param chartArea The chartArea to set.
	 */
	public void setChartArea(Rectangle chartArea) {
		this.chartArea = chartArea;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		// When the area is null nothing is drawn, and the graphics state is not touched.
		if (getChartArea()==null) {
			return;
		}
		// The state is saved so the outline color does not leak into items drawn after this one.
		Color orgColor = g.getColor();
		Font orgFont = g.getFont();
		Stroke orgStroke = g.getStroke();
		
		g.setColor(getForeground());
		g.draw(getChartArea());
		
		g.setColor(orgColor);
		g.setFont(orgFont);
		g.setStroke(orgStroke);
	}

}
