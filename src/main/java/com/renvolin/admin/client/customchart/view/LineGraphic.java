package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

/**
 * Draws a polyline through its PointGraphic items and then draws each point on top. A line can
 * never be selected.
 */
public class LineGraphic extends GraphicItem {
	
	// Vector of PointGraphic
	protected Vector points;
	protected Color foreground;
	protected Stroke stroke;
	// Whether this line graphic will connect the given points
	protected boolean connectPoints = true;

	public LineGraphic() {
		
	}
	
	/**
	 * @param points		Vector
	 * @param foreground	Color
	 * @param stroke		Stroke
	 * @param connectPoints boolean
	 */
	public LineGraphic(Vector points, Color foreground, Stroke stroke, boolean connectPoints) {
		this.points = points;
		this.foreground = foreground;
		this.stroke = stroke;
		this.connectPoints = connectPoints;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
		if (points!=null) {
			points.clear();
			points = null;
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
	 */
	public boolean canSelect(Point mousePoint) {
		// Simply return false because we don't
		// allow to select line.
		return false;
	}
	
	/**
	 * @return Returns the connectPoints.
	 */
	public boolean isConnectPoints() {
		return connectPoints;
	}

	/**
	 * @param connect The connectPoints to set.
	 */
	public void setConnectPoints(boolean connect) {
		this.connectPoints = connect;
	}

	/**
	 * @return Returns the points.
	 */
	public Vector getPoints() {
		return points;
	}

	/**
	 * @param points The points to set.
	 */
	public void setPoints(Vector points) {
		this.points = points;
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
	 * Transformation for each point graphic item.
	 * @param chartArea		Rectangle2D
	 * @param dragArea		Rectangle2D
	 * @param scaleX		double
	 * @param scaleY		double
	 */
	public void transform(Rectangle2D chartArea, Rectangle2D dragArea,
			double scaleX, double scaleY) {
		// Each element must be a PointGraphic. The transform is passed on to each point, and the
		// line has no geometry of its own.
		for (int i=0; points!=null && i<points.size(); i++) {
			PointGraphic pg = (PointGraphic)points.get(i);
			
			// Do transform
			pg.transform(chartArea, dragArea, scaleX, scaleY);
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		// When points is null nothing is drawn and the graphics state is not touched.
		if (points==null) {
			return;
		}
		Color orgColor = g.getColor();
		Font orgFont = g.getFont();
		Stroke orgStroke = g.getStroke();
		
		g.setColor(getForeground());
		if (stroke != null) {
			g.setStroke(stroke);
		}
		PointGraphic firstPoint = null;
		// Find first valid point
		for (int i=0; points!=null && i<points.size(); i++) {
			PointGraphic pg = (PointGraphic)points.get(i);
			if (pg.getPixelPoint() != null) {
				firstPoint = pg;
				break;
			}
		}
		
		PointGraphic lastPoint = firstPoint;
		// Points with no pixel position are skipped, and so is the first point itself, so each gap
		// is bridged. For example, with indexes 0 and 2 null and 1 and 3 valid, only a segment
		// from 1 to 3 is drawn.
		for (int i=1; firstPoint!=null && isConnectPoints() && 
			 i<points.size(); i++) {
			PointGraphic currPoint = (PointGraphic)points.get(i);
			if (currPoint.getPixelPoint() == null || 
				currPoint == lastPoint) {
				continue;
			}
			// Should connect current point to last point
			double x1 = lastPoint.getPixelPoint().getX();
			double y1 = lastPoint.getPixelPoint().getY();
			
			double x2 = currPoint.getPixelPoint().getX();
			double y2 = currPoint.getPixelPoint().getY();
			
			// Coordinates are cut to int pixels.
			g.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
			
			// Adjust last point
			lastPoint = currPoint;
		}
		
		// Points are drawn after the segments so markers sit above them. This happens even when
		// connectPoints is false, and each point starts with this line's color and stroke.
		for (int i=0; i<points.size(); i++) {
			PointGraphic pg = (PointGraphic)points.get(i);
			
			// Paint this point graphic
			pg.draw(g);
		}
		
		g.setColor(orgColor);
		g.setFont(orgFont);
		g.setStroke(orgStroke);
	}

}
