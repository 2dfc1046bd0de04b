/*
 * Holds the data for one tree-table cell: display text, a tooltip, a begin-to-end span, a bar
 * color, whether the item was executed along with execution details, and an arbitrary metadata
 * object. Every field has a getter and setter. All fields except cellMetaData are also public, so
 * callers may bypass the accessors.
 */
package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.graph.data.ColorData;

import java.io.Serializable;

public abstract class AbstractTreeTableCellData implements Serializable  {

	public String displayText, tooltip;
	public float begin, end;
    public ColorData barColor =new ColorData(0,0,255,255);
    
    /**
     * Defaults to true, so a cell counts as executed unless setExecuted(false) is called.
     */
    public  boolean isExecuted = true;
    
    public String executionInfo;
    
    /**
     * Leaves text, tooltip and executionInfo null, and begin and end at 0.
     */
    public AbstractTreeTableCellData() {
    }
    public AbstractTreeTableCellData(String displayText, String tooltip,
			float begin, float end) {
		super();
		this.displayText = displayText;
		this.tooltip = tooltip;
		this.begin = begin;
		this.end = end;
	}
    
    public String getExecutionInfo() {
        return executionInfo;
    }
    
     public void setExecutionInfo(String executionInfo) {
          this.executionInfo = executionInfo;
      }
     
     public boolean isExecuted() {
         return isExecuted;
     }
     
     public void setExecuted(boolean executed) {
          isExecuted = executed;
      }

    private Object cellMetaData;
    public Object getCellMetaData() {
		return cellMetaData;
	}
	public void setCellMetaData(Object cellMetaData) {
		this.cellMetaData = cellMetaData;
	}
	public ColorData getBarColor() {
      return barColor;
    }

    public void setBarColor(ColorData barColor) {
      this.barColor = barColor;
    }


	public String getDisplayText() {
		return displayText;
	}
	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}
	public String getTooltip() {
		return tooltip;
	}
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	public float getBegin() {
		return begin;
	}
	public void setBegin(float begin) {
		this.begin = begin;
	}
	public float getEnd() {
		return end;
	}
	public void setEnd(float end) {
		this.end = end;
	}
    /**
     * Returns the display text, so anything that calls toString shows it; this is null if the text
     * was never set.
     */
    public String toString() {
      return displayText;
    }
    

}
