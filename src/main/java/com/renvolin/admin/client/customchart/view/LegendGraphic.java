package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.util.List;
import java.util.Map;

/**
 * One legend entry: a colored box followed by the truncated label, laid out inside legendBound. It
 * can be selected when a point falls inside that bound.
 */
public class LegendGraphic extends GraphicItem {
	
	protected String originalLabel;
	protected String truncatedLabel;
	
	protected Color legendColor;
	protected Color foregroundColor;
	protected FontMetrics fontMetrics;
	protected Rectangle legendBound;
	
	protected int horizontalGap;
	protected Dimension legendBoxSize;
	
	protected List operationList;
	protected Map seriesContext;
	
	public LegendGraphic() {
	}
	
	/**
	 * @param originalLabel	String
	 * @param truncatedLabel	String
	 * @param legendColor	Color
	 * @param foregroundColor	Color
	 * @param fontMetrics	FontMetrics
	 * @param legendBound	Rectangle
	 * @param horizontalGap	int
	 * @param legendBoxSize	Dimension
	 * @param operationList	List
	 * @param seriesContext	Map
	 * @param tooltip		String
	 */
	public LegendGraphic(String originalLabel, String truncatedLabel, Color legendColor, 
			Color foregroundColor, FontMetrics fontMetrics, Rectangle legendBound, 
			int horizontalGap, Dimension legendBoxSize, List operationList, Map seriesContext,
			String tooltip) {
		super();
		this.originalLabel = originalLabel;
		this.truncatedLabel = truncatedLabel;
		this.legendColor = legendColor;
		this.foregroundColor = foregroundColor;
		this.fontMetrics = fontMetrics;
		this.legendBound = legendBound;
		this.horizontalGap = horizontalGap;
		this.legendBoxSize = legendBoxSize;
		this.operationList = operationList;
		this.seriesContext = seriesContext;
		this.tooltipText = tooltip;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
	 */
	public boolean canSelect(Point p) {
		if (legendBound!=null && legendBound.contains(p)) {
			return true;
		} else {
			return false;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
		// The list and map stored by the constructor or setters are cleared in place, so anyone
		// who holds them sees them emptied.
		if (operationList!=null) {
			operationList.clear();
			operationList = null;
		}
		if (seriesContext!=null) {
			seriesContext.clear();
			seriesContext = null;
		}
	}

	/**
	 * @return Returns the originalLabel.
	 */
	public String getOriginalLabel() {
		return originalLabel;
	}

	/**
	 * @param originalLabel The originalLabel to set.
	 */
	public void setOriginalLabel(String originalLabel) {
		this.originalLabel = originalLabel;
	}

	/**
	 * @return Returns the truncatedLabel.
	 */
	public String getTruncatedLabel() {
		return truncatedLabel;
	}

	/**
	 * @param truncatedLabel The truncatedLabel to set.
	 */
	public void setTruncatedLabel(String truncatedLabel) {
		this.truncatedLabel = truncatedLabel;
	}

	/**
	 * @return Returns the legendColor.
	 */
	public Color getLegendColor() {
		return legendColor;
	}

	/**
	 * @param legendColor The legendColor to set.
	 */
	public void setLegendColor(Color legendColor) {
		this.legendColor = legendColor;
	}

	/**
	 * @return Returns the foregroundColor.
	 */
	public Color getForegroundColor() {
		return foregroundColor;
	}

	/**
	 * @param foregroundColor The foregroundColor to set.
	 */
	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	/**
	 * @return Returns the fontMetrics.
	 */
	public FontMetrics getFontMetrics() {
		return fontMetrics;
	}

	/**
	 * @param fontMetrics The fontMetrics to set.
	 */
	public void setFontMetrics(FontMetrics fontMetrics) {
		this.fontMetrics = fontMetrics;
	}

	/**
	 * @return Returns the legendBound.
	 */
	public Rectangle getLegendBound() {
		return legendBound;
	}

	/**
	 * @param legendBound The legendBound to set.
	 */
	public void setLegendBound(Rectangle legendBound) {
		this.legendBound = legendBound;
	}

	/**
	 * @return Returns the horizontalGap.
	 */
	public int getHorizontalGap() {
		return horizontalGap;
	}

	/**
	 * @param horizontalGap The horizontalGap to set.
	 */
	public void setHorizontalGap(int horizontalGap) {
		this.horizontalGap = horizontalGap;
	}

	/**
	 * @return Returns the legendBoxSize.
	 */
	public Dimension getLegendBoxSize() {
		return legendBoxSize;
	}

	/**
	 * @param legendBoxSize The legendBoxSize to set.
	 */
	public void setLegendBoxSize(Dimension legendBoxSize) {
		this.legendBoxSize = legendBoxSize;
	}

	/**
	 * @return Returns the operationList.
	 */
	public List getOperationList() {
		return operationList;
	}

	/**
	 * @param operationList The operationList to set.
	 */
	public void setOperationList(List operationList) {
		this.operationList = operationList;
	}

	/**
	 * @return Returns the seriesContext.
	 */
	public Map getSeriesContext() {
		return seriesContext;
	}

	/**
	 * @param seriesContext The seriesContext to set.
	 */
	public void setSeriesContext(Map seriesContext) {
		this.seriesContext = seriesContext;
	}

	/**
	 * Returns font for the graphic
	 * @return the font of the font metrics
	 */
	public Font getFont() {
		// Throws NullPointerException when fontMetrics is null.
		return fontMetrics.getFont();
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		// legendBound, legendBoxSize and fontMetrics must all be non-null here, or draw throws.
		Color orgColor = g.getColor();
		// The font is never changed in draw. The label uses g's current font, and fontMetrics only
		// supplies the height used for the baseline.
		Font orgFont = g.getFont();
		Stroke orgStroke = g.getStroke();
		
		FontMetrics fm = getFontMetrics();
		double sx = legendBound.x;
        // The center is cut to an int before it is stored as a double.
        double cy = ( int ) legendBound.getCenterY();
        if ( isSelected() ) {
	        // Draw selecting color first
    		g.setColor( getSelectionBackground() );
    		// The highlight stops short of the right edge by the gap. For example, a bound 120
    		// wide with a gap of 4 gives a highlight 116 wide.
    		Rectangle r = new Rectangle( legendBound.x,
    							 		 legendBound.y,
    							 		 legendBound.width - getHorizontalGap(),
    							 		 legendBound.height );
	        g.fill( r );
        }
        
        // Draw the colored legend box
        g.setPaint( getLegendColor() );
        // The box is centered vertically, and the half height uses integer division. For example,
        // a center of 50 and a box height of 9 give y = 50 - 4 = 46.
        double colorBoxY = cy - legendBoxSize.height / 2;
        g.fillRect( (int)sx, (int)colorBoxY, 
        			legendBoxSize.width, legendBoxSize.height );
        // drawRect covers one pixel more in width and height than fillRect, so the black outline
        // sits just outside the fill on the right and bottom edges.
        g.setColor( SystemColor.black );
        g.drawRect( (int)sx, (int)colorBoxY, 
    			legendBoxSize.width, legendBoxSize.height );
        // The label starts after the box and the gap. For example, x = 10 with a box width of 12
        // and a gap of 4 gives a label x of 26.
        sx += legendBoxSize.width;
        sx += getHorizontalGap();
        // The baseline is a quarter of the font height above the bottom of the bound, using
        // integer division. For example, y = 20, height 16 and a font height of 14 give 36 - 3 =
        // 33.
        double ly = legendBound.y + legendBound.height - fm.getHeight() / 4;
		if ( isSelected() ) {
			g.setColor( getSelectionForeground() );
		} else {
			g.setColor( getForegroundColor() );
		}
		// A null truncated label makes drawString throw.
		g.drawString( getTruncatedLabel(), (int)sx, (int)ly);
		
		g.setColor(orgColor);
		g.setFont(orgFont);
		g.setStroke(orgStroke);
	}

}
