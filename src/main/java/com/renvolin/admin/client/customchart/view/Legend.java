package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Vector;

/**
 * A container that draws its LegendGraphic items in order. The legend as a whole is never
 * selectable, although each item can be.
 */
public class Legend extends GraphicItem {
	
	protected Vector legendItems;
	
	/**
	 * @param legendItems	Vector
	 */
	public Legend(Vector legendItems) {
		super();
		this.legendItems = legendItems;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
	 */
	public boolean canSelect(Point p) {
		// Don't return legend as selected whenever user clicks on it
		// So return false always.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
		// The shared vector is cleared, but clean is not called on the items in it.
		if (legendItems!=null) {
			legendItems.clear();
			legendItems = null;
		}
	}

	/**
	 * @return Returns the legendItems.
	 */
	public Vector getLegendItems() {
		return legendItems;
	}

	/**
	 * @param legendItems The legendItems to set.
	 */
	public void setLegendItems(Vector legendItems) {
		this.legendItems = legendItems;
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		// The state is saved and restored around all items, even though each item also restores
		// its own.
		Stroke orgStroke = g.getStroke();
		Color orgColor = g.getColor();
		Font orgFont = g.getFont();
		
		for (int i=0; legendItems!=null && i<legendItems.size(); i++) {
			LegendGraphic aLegendItem = (LegendGraphic)legendItems.get(i);
			
			// Paint this legend item
			aLegendItem.draw(g);
		}
		
		g.setFont( orgFont );
        g.setColor( orgColor );
        g.setStroke( orgStroke );
	}

}
