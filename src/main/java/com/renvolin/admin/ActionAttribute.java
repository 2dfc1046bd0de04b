/*
 * Describes an action control on a form grid: a command string and an enabled flag, on top of the
 * layout data passed to the superclass. It carries no value. Both value-object accessors throw
 * UnsupportedOperationException, so code that reads or writes attribute values generically has to
 * pass over it.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class ActionAttribute extends Attribute implements Serializable {
	protected String actionCmd;
	/**
	 * Starts true, so an action built with the row/column constructor is enabled.
	 */
	protected boolean actionEnabled = true;
	
	public ActionAttribute(int rowIndex, int colIndex) {
		super(rowIndex,colIndex);
	}
	
	public ActionAttribute(String actionCmd,String name, String labal, int width, 
								int height, int row, int col,boolean notEditable,
								boolean notEnabled,boolean notVisible, String tooltip, boolean actionEnabled) {
		super(name, labal, width, height, row, col, notEditable, notEnabled, notVisible, tooltip);
		this.actionCmd = actionCmd;
		this.actionEnabled = actionEnabled;
	}

	public String getActionCmd() {
		return actionCmd;
	}
	
	public void setActionCmd(String actionCmd) {
		this.actionCmd = actionCmd;
	}


	public boolean isActionEnabled() {
		return actionEnabled;
	}


	public void setActionEnabled(boolean actionEnabled) {
		this.actionEnabled = actionEnabled;
	}

	public void setValueObject(Object valueObject) {
		throw new UnsupportedOperationException();
	
	}

	public Object getValueObject() {
		throw new UnsupportedOperationException();
		
	}
}
