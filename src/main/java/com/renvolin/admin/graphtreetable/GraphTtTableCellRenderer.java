package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.swing.scale.Scale;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * One instance paints every cell of the column. cellData, selected and hasFocus are overwritten
 * for each cell just before painting.
 */
public class GraphTtTableCellRenderer extends JPanel 
    implements TableCellRenderer 
{
	public static final String NOT_EXECUTED = "Not executed";
	protected AbstractTreeTableCellData cellData;
    protected boolean selected;
    protected boolean hasFocus;
    protected Font font = new Font(null, Font.PLAIN, 11);
    protected Scale numberScale;
    
    
    // Constructor
  	public GraphTtTableCellRenderer(Scale nf) 
  	{
  		setFont(font);
  		super.setFocusable(true);
  		numberScale = nf;
  	}
  	
  	public void setCellInsetAtTop(int topInset)
  	{
  		// These setters change the same Insets object that getInsets returns, so layout and bar
  		// geometry see the change at once.
  		this.insets.top = topInset;
  	}
  	
  	public void setCellInsetAtBottom(int bottomInset)
  	{
  		this.insets.bottom = bottomInset;
  	}
  	
  	public int getCellInsetAtTop()
  	{
  		return this.insets.top;
  	}
  	
  	public int getCellInsetAtBottom()
  	{
  		return this.insets.bottom;
  	}
    
    /**
     * This is the method to overwrite to get the data for the
     * table renderer.
     */
  	public Component getTableCellRendererComponent(JTable table, Object value, 
  			boolean selected, boolean hasFocus, int row, int column)
  	{
  		// Scale rows render the Scale component itself instead of a bar.
  		if (value instanceof GraphTreeTableScaleCellData)
  		{
  			numberScale.repaint();
  			return numberScale;
  		}
  		else
  		{
  	  		this.cellData = (AbstractTreeTableCellData)value;
  	  		this.selected = selected;
  	  		this.hasFocus = hasFocus;
  	  		
  	 		// Set the bar color
  	  		graphColor = GuiUtil.getColor(cellData.getBarColor());
  	  		
  	  		// Set the tool tip
  	  		super.setToolTipText(cellData.getTooltip());
  	  		repaint();
  	  		return this;
  		}
  	}
  	
  	
  	// General colors, none should be set to null!
  	protected Color selectionBackground = UiConstants.SELECTION_CELL_BACKGROUND;
  	protected Color selectionForeground = SystemColor.black; 
  	protected Color background = SystemColor.white;
  	protected Color selectionTextColor = SystemColor.black; // Color Of the Text On a selection
  	protected Color textColor = SystemColor.black; // color of the text on the normal row
  	protected Color graphColor; // graph color
  	
  	/*
  	 * Focus Graphics Color
  	 */
  	protected Color focusColor = SystemColor.yellow; // Color of the focus
  	protected Insets insets = new Insets(2, 2, 2, 2);
  	
  	// graph coordinates. The renderer remembers these from paintBar()
  	// to use them for painting of text.
  	float graphx;
  	float graphw;
  	protected Rectangle graphBbox;
  	
  	
  	// getter for the insets to subclasses can manipulate them
  	public Insets getInsets()
  	{
  		return this.insets;
  	}
  	
  	public Color getSelectionBackground()
  	{
  		return selectionBackground;
  	}
  	
  	public Color getNormalBackground()
  	{
  		return background;
  	}
  	
  	public Color getSelectionTextColor()
  	{
  		return selectionTextColor;
  	}
  	
  	public Color getNormalTextColor()
  	{
  		return textColor;
  	}
  	
  	public Color getBarColor()
  	{
  		return graphColor;
  	}
  	
  	public Color getFocusColor()
  	{
  		return focusColor;
  	}
  	
  	public int getCellWidth()
  	{
        Dimension d = this.getSize();
        // Example: width 200 with left and right insets of 2 gives 195.
        int width = d.width - 1; // cell size
        
        Insets insets = this.getInsets();
        if (insets != null)
        {
        	width -= insets.left;
        	width -= insets.right;
        }
        
        return width;
  	}
  	
  	public void paintComponent(Graphics graphics)
  	{
  		Graphics2D g = (Graphics2D)graphics;
  		
  		// Order matters: paintText places the label from graphx and graphw, which paintBar sets in
  		// the same pass. The text is drawn over the bar.
  		super.paintComponent(g);
  		this.paintBackground(graphics);
  		this.paintBar(graphics);
  		this.paintText(graphics);
  		this.paintFocusBorder(graphics);
  	}
  	
  	protected void paintBackground(Graphics graphics)
  	{
  		Graphics2D g = (Graphics2D)graphics;
  		Dimension d = this.getSize();
  		
  		if (this.selected)
  		{
  			g.setColor(this.getSelectionBackground());
  		}
  		else
  		{
  			g.setColor(this.getNormalBackground());
  		}
  		
  		g.fillRect(0, 0, d.width, d.height);
  	}
  	
  	
  	protected void paintFocusBorder(Graphics graphics)
  	{
  		// do nothing (to be overwritten by subclasses if necessary)
  	}
  	
  	// overwrite this if bar x1 request is different
  	protected void paintBar(Graphics graphics)
  	{
  		Graphics2D g = (Graphics2D)graphics;
  		float start = getBarX1(cellData);
  		float end = getBarX2(cellData);
  		
  		graphx = start;
  		double graphy = insets.top;
  		
  		graphw = end - start;
  		// Example: height 17 with insets 2 and 2 gives a bar 13 high starting at y 2.
  		double graphh = (getSize().height - insets.bottom) - insets.top;
  		
  		// if the bar length is < 1 just set it to one. This is useful when
  		// writing only the duration
  		if (graphw < 1)
  		{
  			// The width is raised to at least 1 before text placement uses it.
  			graphw = 1;
  		}
  		
  		graphBbox = new Rectangle((int)graphx, (int)graphy, (int)graphw, (int)graphh);
  		g.setColor(getBarColor());
  		
  		// Only executed steps get a filled bar
  		if (cellData.isExecuted())
  		{
  			// For steps that were not executed, the bounds and colour are still set and only the
  			// fill is skipped, so text placement works the same.
  			g.fill(graphBbox);
  		}
  		
  	}
  	
  	/**
  	 * this is a function from the cell data
  	 * describing the position of the first bar
  	 * coordinate. eg using percentage as a
  	 * return:
  	 * x1 = possFactor * cellWith
  	 */
  	protected float getBarX1(AbstractTreeTableCellData cellData)
  	{
  		// Begin and end are percentages. Example: begin 25 and end 75 on width 195 give x 48.75 to
  		// 146.25.
  		float factor1 = cellData.getBegin()/ 100F;
  		return ((float)getCellWidth() * factor1);
  	}
  	
  	
  	protected float getBarX2(AbstractTreeTableCellData cellData)
  	{
  		float factor2 = cellData.getEnd() / 100F;
  		return ((float)getCellWidth() * factor2);
  	}
  	
  	// user overwrite if requested to alter changed text
  	// for example append ms or eg always to double digit edits
  	protected void paintText(Graphics graphics)
  	{
  		Graphics2D g = (Graphics2D)graphics;
  		FontMetrics fm = getFontMetrics(this.getFont());
  		String text = getForegroundText(cellData);
  		
  		if (selected)
  		{
  	  		g.setColor(this.getSelectionTextColor());
  		}
  		else
  		{
  	  		g.setColor(this.getNormalTextColor());
  		}

  		g.setFont(this.getFont());
  		int tx = (int) getTextX(text, fm);
  		int ty = (int) getTextY(text, fm);
  		g.drawString(text, tx, ty);
  	}
  	
  	// Text of the cell: execution info, "Not executed" or the percentage
  	protected String getForegroundText(AbstractTreeTableCellData cellData)
  	{
  		float percentTime = 0;
  		if (!cellData.isExecuted())
  		{
  			// Check if there was some special reason for not executing the step
  			if (cellData.getExecutionInfo() != null)
  			{
  				return cellData.getExecutionInfo();
  			}
  			else
  			{
  				return NOT_EXECUTED;
  			}
  		}
  		else
  		{
  			percentTime = cellData.getEnd() - cellData.getBegin();
  		}
  		
  		// convert to String
  		String text = String.valueOf(percentTime);
  		
  		// truncate the string to at most two decimals
  		int idx = text.indexOf('.');
  		int precision = 2;
  		
  		// do the truncate
  		if (idx >= 0)
  		{
  			// This truncates and does not round: 66.666 → "66.66", 12.5 stays "12.5".
  			String fraction = text.substring(idx + 1);
  			if (fraction != null)
  			{
  				if (fraction.length() < 2)
  				{
  					precision = fraction.length();
  				}
  			}
  			text = text.substring(0, idx + 1 + precision);
  		}

  		// Round to 0 and 100 if necessary
  		if (percentTime == 0) text = "0";
  		if (percentTime == 100) text = "100";
  		text = text + "%";
  		return text;
  	}
  	
  	/**
  	 * Return the x Coordinate for the text
  	 */
  	protected float getTextX(String text, FontMetrics fm)
  	{
  		float textx; // the x position of the text
  		int cellWidth = this.getCellWidth();
  		
  		// move halfway left from center
  		textx = graphx + (graphw -fm.stringWidth(text))/2f;
  		
  		// Left Border
  		if (textx < 0) textx = 0;
  		
  		// Right Border
  		if (textx + fm.stringWidth(text) > cellWidth)  // size of the cell width
  		{
  			textx = cellWidth - fm.stringWidth(text);
  		}
  		
  		float stringWidth = fm.stringWidth(text);
  		// Text wider than the bar overrides the clamping above. It goes 1 pixel right of the bar,
  		// or 1 pixel left of it if it would overflow the cell; the left position may be negative.
  		if (stringWidth > graphw)
  		{
  			float gx1 = graphx;
  			float gx2 = graphx + graphw;

  			//Legend doesn't fit inside block.  Try putting it so it touches the right
  			//edge of the block
  			textx = gx2 + 1;
  			if (textx + fm.stringWidth(text) > cellWidth)  // size of the cell width
  			{
  				// Legend doesn't fit inside the block on the right.  Put it at
  				// the left edge
  				textx = gx1 - stringWidth - 1;
  			}
  		}
  		
  		return textx;
  	}
  	
  	
  	/**
  	 * returns the y coordinate for the baseline of the text to paint
  	 */
  	protected float getTextY(String text, FontMetrics fm)
  	{
  		float ty;
  		// Both divisions are integer ones. Example: height 17 and font height 15 give 8 + 5 = 13.
  		float tyc = this.getSize().height/2;
  		
  		//Assume a uniform distribution of height above and below baseline.
  		//This is just an approximate vertical centering.
  		ty = tyc + fm.getHeight()/3;
  		return ty;
  	}
}
