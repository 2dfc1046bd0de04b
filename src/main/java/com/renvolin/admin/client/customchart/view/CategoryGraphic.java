package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;

/**
 * One category item, such as a bar. It keeps its value, pixel bound, fill color and outline
 * stroke. It can be selected when a point falls inside its bound.
 */
public class CategoryGraphic extends GraphicItem {
	
	protected Number categoryValue;
	
	// Bar, pie, point, etc...
	protected Rectangle bound;
	protected Color color;
	protected Stroke stroke;
	// Bar shape
	protected boolean is3D = false;
	
	public CategoryGraphic() {
		
	}
	
	/**
	 * @param categoryValue		Number
	 * @param bound				Rectangle
	 * @param color				Color
	 * @param stroke			Stroke
	 * @param is3D				boolean
	 * @param tooltip			String
	 */
	public CategoryGraphic(Number categoryValue, Rectangle bound, Color color, Stroke stroke,
			boolean is3D, String tooltip) {
		super();
		this.categoryValue = categoryValue;
		this.bound = bound;
		this.color = color;
		this.stroke = stroke;
		this.is3D = is3D;
		this.tooltipText = tooltip;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
	}

	/**
	 * @return Returns the categoryValue.
	 */
	public Number getCategoryValue() {
		return categoryValue;
	}

	/**
	 * @param categoryValue The categoryValue to set.
	 */
	public void setCategoryValue(Number categoryValue) {
		this.categoryValue = categoryValue;
	}

	/**
	 * @return Returns the bound.
	 */
	public Rectangle getBound() {
		return bound;
	}

	/**
	 * @param bound The bound to set.
	 */
	public void setBound(Rectangle bound) {
		this.bound = bound;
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

	/**
	 * @return Returns the is3D.
	 */
	public boolean isIs3D() {
		return is3D;
	}

	/**
	 * @param is3D The is3D to set.
	 */
	public void setIs3D(boolean is3D) {
		this.is3D = is3D;
	}
	
	/**
	 * Check whether this category item can be selected.
	 * Returns true when the given mouse point is located
	 * in the bound of this item.
	 * @param mousePoint	Point
	 * @return	boolean
	 */
	public boolean canSelect(Point mousePoint) {
		// A null bound is never selectable, so no exception is thrown here.
		if (bound!=null && bound.contains(mousePoint)) {
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		// The current color, stroke and font are saved and restored at the end, so the caller's
		// Graphics2D is left as it was found.
		Color orgColor = g.getColor();
		Stroke orgStroke = g.getStroke();
		Font orgFont = g.getFont();
		
		// When stroke is null the caller's stroke is kept, and it is used for the black outline.
		if (stroke != null) {
			g.setStroke(stroke);
		}
		
		// Fill the color
		g.setColor(color);
        // When is3D is true, only the color is set here and nothing is filled or outlined.
        if (!is3D && bound != null) {
        	g.fill(bound);
        	g.setColor(SystemColor.black);
            g.draw(bound);
        }
				
		g.setColor(orgColor);
		g.setFont(orgFont);
		g.setStroke(orgStroke);
	}

}
