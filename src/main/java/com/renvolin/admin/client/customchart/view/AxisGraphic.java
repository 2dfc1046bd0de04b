/*
 * Draws an axis title inside a given bound. For a vertical axis the text is rotated to read bottom
 * to top, and otherwise it lies horizontally. Centering is computed from the supplied FontMetrics,
 * not from the graphics font. draw restores the color, font, stroke and transform it may touch, so
 * items drawn afterwards are unaffected. The item is never selectable.
 */
package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

public class AxisGraphic extends GraphicItem {

	public final static int ORIENTATION_VERTICAL = 0;
	public final static int ORIENTATION_HORIZONTAL = 1;
	
	protected String label;
	protected Rectangle bound;
	protected int labelOrientation;
	protected FontMetrics fontMetrics;
	protected Color foreground;
	protected Color background;
	
	public AxisGraphic(String label,Rectangle bound,int labelOrientation,FontMetrics fontMetrics,Color foreground,Color background){
		this.label = label;
		this.bound = bound;
		this.labelOrientation = labelOrientation;
		this.fontMetrics = fontMetrics;
		this.foreground = foreground;
		this.background = background;
	}

	public void clean(){}
	
	public boolean canSelect(Point mousePoint){
		return false;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Rectangle getBound() {
		return bound;
	}

	public void setBound(Rectangle bound) {
		this.bound = bound;
	}

	public int getLabelOrientation() {
		return labelOrientation;
	}

	public void setLabelOrientation(int labelOrientation) {
		this.labelOrientation = labelOrientation;
	}

	public FontMetrics getFontMetrics() {
		return fontMetrics;
	}

	public void setFontMetrics(FontMetrics fontMetrics) {
		this.fontMetrics = fontMetrics;
	}

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		this.background = background;
	}


	public void draw(Graphics2D g){
		// A null label draws nothing and leaves the graphics state untouched.
		if(label == null){
			return;
		}
		
		Color orgColor = g.getColor();
		Font orgFont = g.getFont();
		Stroke orgStroke = g.getStroke();
		
		g.setColor(getForeground());
		
		// Any orientation value other than ORIENTATION_VERTICAL takes the horizontal path.
		if(labelOrientation == ORIENTATION_VERTICAL){
			double cx = bound.getCenterX();
			double cy = bound.getCenterY();
			double lw = fontMetrics.stringWidth(label);
			double lh = fontMetrics.getHeight();
			
			AffineTransform currAt = g.getTransform();
			
			// rotate the label a quarter turn counter-clockwise around the bound's center
			double rotation = Math.toRadians(90.0);
			g.translate(cx,cy);
			g.rotate(-rotation);
			// After the translate and rotate, the origin is the bound's center. An x of -lw/2
			// centers the text along the rotated axis, and a y of lh/4 lowers the baseline by a
			// quarter line height to roughly center the glyphs.
			g.drawString(label, -(int)(lw / 2),(int)(lh / 4));			
			
			// Restoring the saved transform undoes both the translate and the rotate; without it,
			// later items would draw rotated.
			g.setTransform(currAt);					
		}else{
			double lw = fontMetrics.stringWidth(label);
			double sx = bound.getCenterX() -  (lw / 2.0);
			// The baseline sits three quarters of the way down the bound. The division is integer
			// and happens first, so a height of 22 gives 5 * 3 = 15, not 16.5.
			double sy = bound.y + ((bound.height / 4) * 3);
			g.drawString(label, (int)sx,(int)sy);
		}
				
		g.setColor(orgColor);
		g.setFont(orgFont);
		g.setStroke(orgStroke);
	}
		
}
