/*
 * Holds one pie slice as PieChartView builds it: the slice arc, a connector of two line segments
 * running outward from the chart center, colors, a label already shortened to fit, and the label's
 * rectangle. PieChartView checks the label rectangles of earlier items to see whether a new label
 * overlaps, and passes the answer in as isDraw. draw paints the label parts first and the slice
 * after them, then puts back the Graphics2D color, font and stroke.
 */
package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;

public class PieGraphicItem extends GraphicItem {
	protected Arc2D pie;
	protected GeneralPath connector;
	protected Color background;
	protected Color borderColor;
	protected Color foreground;
	protected String pieDisplayLabel;
	protected Rectangle dispLabelBound;
	protected FontMetrics fontMetrics;
	protected int horizontalGap;
	protected boolean is3D = false;
	/**
	 * False when the label would overlap an earlier slice's label; draw then skips the
	 * middle-angle line, the connector and the label, but still paints the slice.
	 */
	protected boolean isDraw = true;

	/**
	 * In PieChartView this is a zero-extent PIE arc at the slice's middle angle, on the pie
	 * rectangle grown 5 pixels on each side, so drawing it gives a line out from the center.
	 */
	protected Arc2D dummyArc;

	public PieGraphicItem() {
	}

	/**
	 * The tooltip goes into the inherited tooltipText field; draw reads the font and height from
	 * fontMetrics.
	 */
	public PieGraphicItem(Arc2D pie, GeneralPath connector, Color background, Color borderColor, Color foreground, String pieDispLabel, Rectangle dispLabelBound, FontMetrics fontMetrics, int horizontalGap, boolean is3D,
			boolean isDraw, Arc2D dummyArc, String tooltip) {
		this.pie = pie;
		this.connector = connector;
		this.background = background;
		this.borderColor = borderColor;
		this.foreground = foreground;
		this.pieDisplayLabel = pieDispLabel;
		this.dispLabelBound = dispLabelBound;
		this.fontMetrics = fontMetrics;
		this.horizontalGap = horizontalGap;
		this.is3D = is3D;
		this.isDraw = isDraw;
		this.dummyArc = dummyArc;
		this.tooltipText = tooltip;
	}

	/**
	 * The label rectangle is tested before the slice, so a point on either one selects the item.
	 */
	public boolean canSelect(Point location) {
		if (dispLabelBound != null && dispLabelBound.contains(location)) {
			return true;
		}

		if (pie != null && pie.contains(location)) {
			return true;
		}

		return false;
	}

	/**
	 * Only the slice shape is released; the label, connector and colors stay set.
	 */
	public void clean() {
		pie = null;
	}

	public Arc2D getPie() {
		return pie;
	}

	public void setPie(Arc2D pie) {
		this.pie = pie;
	}

	public GeneralPath getConnector() {
		return connector;
	}

	public void setConnector(GeneralPath connector) {
		this.connector = connector;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		this.background = background;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}

	public String getPieDisplayLabel() {
		return pieDisplayLabel;
	}

	public void setPieDisplayLabel(String pieDisplayLabel) {
		this.pieDisplayLabel = pieDisplayLabel;
	}

	public Rectangle getDispLabelBound() {
		return dispLabelBound;
	}

	public void setDispLabelBound(Rectangle dispLabelBound) {
		this.dispLabelBound = dispLabelBound;
	}

	public FontMetrics getFontMetrics() {
		return fontMetrics;
	}

	public void setFontMetrics(FontMetrics fontMetrics) {
		this.fontMetrics = fontMetrics;
	}

	public boolean isIs3D() {
		return is3D;
	}

	public void setIs3D(boolean is3D) {
		this.is3D = is3D;
	}

	public int getHorizontalGap() {
		return horizontalGap;
	}

	public void setHorizontalGap(int horizontalGap) {
		this.horizontalGap = horizontalGap;
	}

	public void draw(Graphics2D g) {
		Color orgColor = g.getColor();
		Stroke orgStroke = g.getStroke();
		Font orgFont = g.getFont();

		String dispLabel = pieDisplayLabel;

		Font font = fontMetrics.getFont();
		int fontHeight = fontMetrics.getHeight();
		g.setFont(font);
		int labelx = dispLabelBound.x + getHorizontalGap();
		// The baseline sits a quarter font height below the rectangle's middle: with y 100, height
		// 16 and font height 16 it is 100 + 8 + 4 = 112.
		int labely = dispLabelBound.y + dispLabelBound.height / 2 + fontHeight / 4;

		g.setColor(getForeground());

		if (isDraw) {
			if (isSelected()) {
				// 선택된 경우 레이블 배경을 선택 색으로 칠하고 레이블을 선택 전경색으로 그린다
				g.setColor(getSelectionBackground());
				g.fill(dispLabelBound);
				g.draw(dummyArc);
				g.draw(connector);
				g.setColor(getSelectionForeground());
				g.drawString(dispLabel, labelx, labely);
			} else {
				g.draw(dummyArc);
				g.draw(connector);
				g.drawString(dispLabel, labelx, labely);
			}
		}

		// The slice is painted after the label parts, so it covers the parts of the lines that
		// start at the chart center.
		g.setColor(getBackground());
		g.fill(pie);
		if (isSelected()) {
			Color c = getSelectionForeground();
			g.setColor(c);
			g.draw(pie);
		} else {
			g.setColor(getBorderColor());
			g.draw(pie);
		}

		// Restoring the saved state keeps these settings from carrying over to items drawn after
		// this one.
		g.setColor(orgColor);
		g.setFont(orgFont);
		g.setStroke(orgStroke);
	}
}
