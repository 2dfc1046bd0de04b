package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.Vector;

/**
 * Base for grid drawings. It holds the grid lines, their color and stroke, and the tick length.
 * Subclasses decide how the lines are drawn and whether they can be selected.
 */
public abstract class GridGraphic extends GraphicItem {
	
	protected Vector gridLines;
	protected Color color;
	protected Stroke stroke;
	/**
	 * Tick length is in drawing units. It is subtracted from an x coordinate when ticks are drawn.
	 */
	protected int tickLength;
	
	/**
	 * @param gridLines		Vector
	 * @param color			Color
	 * @param stroke		Stroke
	 * @param tickLength	int
	 */
	public GridGraphic(Vector gridLines, Color color, Stroke stroke, int tickLength) {
		super();
		this.gridLines = gridLines;
		this.color = color;
		this.stroke = stroke;
		this.tickLength = tickLength;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
		// The setter stores the caller's vector and the getter returns that same vector. So clean
		// empties the list every holder sees before it drops the reference.
		if (gridLines!=null) {
			gridLines.clear();
			gridLines = null;
		}
	}
	/**
	 * @return Returns the tickLength.
	 */
	public int getTickLength() {
		return tickLength;
	}
	/**
	 * @param tickLength The tickLength to set.
	 */
	public void setTickLength(int tickLength) {
		this.tickLength = tickLength;
	}
	/**
	 * @return Returns the gridLines.
	 */
	public Vector getGridLines() {
		return gridLines;
	}
	/**
	 * @param gridLines The gridLines to set.
	 */
	public void setGridLines(Vector gridLines) {
		this.gridLines = gridLines;
	}
	/**
	 * @return Returns the color.
	 */
	public Color getColor() {
		return color;
	}
	/**
	 * @param color The color to set.
	 */
	public void setColor(Color color) {
		this.color = color;
	}
	/**
	 * @return Returns the stroke.
	 */
	public Stroke getStroke() {
		return stroke;
	}
	/**
	 * @param stroke The stroke to set.
	 */
	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public abstract void draw(Graphics2D g);

}
