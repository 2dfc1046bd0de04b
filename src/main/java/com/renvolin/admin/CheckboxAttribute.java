/*
 * Holds a checkbox state for a form attribute and exposes it both as a primitive boolean and as a
 * Boolean value object for generic value handling.
 */
package com.renvolin.admin;

public class CheckboxAttribute extends Attribute {
	protected boolean selected;
	
	public CheckboxAttribute(boolean selected, int rowIndex, int colIndex) {
		super(rowIndex, colIndex);
		this.selected = selected;
	}
	
	public CheckboxAttribute(String name, String labal, int width, 
			int height, boolean selected, int row, int col,boolean notEditable,
			boolean notEnabled,boolean notVisible, String tooltip) {
		super(name, labal, width, height, row, col, notEditable, notEnabled, notVisible, tooltip);
		this.selected = selected; 
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public void setValue(boolean value){
		this.setSelected(value);
	}

	public boolean getValue(){
		return isSelected();
	}
		

	public void setValueObject(Object valueObject)
	{
		// Only a non-null value whose string form equals "true", ignoring case, selects the box.
		// Null, Boolean.FALSE or "yes" clear it.
		setValue(valueObject!=null &&"true".equalsIgnoreCase(valueObject.toString()));
		
	}
	public Object getValueObject()
	{
		return isSelected()? Boolean.TRUE : Boolean.FALSE;
		
	}

}
