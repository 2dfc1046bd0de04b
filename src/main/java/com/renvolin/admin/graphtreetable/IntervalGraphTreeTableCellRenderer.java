package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.swing.scale.AbsoluteNumberScale;

/**
 * This class gets the time interval instead of percentage
 * The determination of the end points of the graph bars
 * and the start and end text is different.
 *
 */
public class IntervalGraphTreeTableCellRenderer extends GraphTtTableCellRenderer
{
	// The start and end of the time
	float scaleStart = 0;
	float scaleEnd = 0;
	float dataLength = 0;
	
	// Constructor
	public IntervalGraphTreeTableCellRenderer(AbsoluteNumberScale nf) 
	{
		super(nf);
		this.scaleStart = nf.getStart();
		this.scaleEnd = nf.getEnd();
		// The scale start must differ from the end; a span of 0 makes the pixel ratio infinite.
		this.dataLength = this.scaleEnd - this.scaleStart;
	}
	
	
	protected float getBarX1(AbstractTreeTableCellData cellData)
  	{
  		float begin = cellData.getBegin();
  		int cellWidth = this.getCellWidth(); // the cellwidth
  		// Begin is shifted by scaleStart, so x 0 matches the scale start. Example: width 195 over
  		// a span of 390 starting at 0 gives 0.5 pixels per unit, so begin 100 lands at x 50.
  		float pixelsPerUnitData = cellWidth / this.dataLength;
  		begin = (begin - this.scaleStart) * pixelsPerUnitData;
  		
  		return begin;
  	}
	
	protected float getBarX2(AbstractTreeTableCellData cellData)
  	{
  		float end = cellData.getEnd();
  		int cellWidth = this.getCellWidth();
  		float pixelsPerUnitData = cellWidth / this.dataLength;
  		end = (end - this.scaleStart) * pixelsPerUnitData;
  		
  		return end;
  	}
	
	// Text of the cell: execution info, "Not executed" or the duration
  	protected String getForegroundText(AbstractTreeTableCellData cellData)
  	{
  		float durationTime = 0;
  		if (!cellData.isExecuted())
  		{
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
  			float begin = cellData.getBegin();
  			float end = cellData.getEnd();
  			durationTime = end - begin;
  		}
  		
  		
  		// Negative durations are shown as 0.
  		if (durationTime <= 0)
  		{
  			durationTime = 0;
  		}
  		
  		
  		// convert to String
  		String text = String.valueOf((long) durationTime);
  		
  		// truncate the string
  		// Get rid of all decimals
  		int idx = text.indexOf('.');
  		
  		// do the truncate
  		if (idx >= 0)
  		{
  			// All decimals are cut without rounding: 1234.9 → "1234".
  			text = text.substring(0, idx);
  		}
  		
  		return text;
  	}
}
