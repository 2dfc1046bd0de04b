/*
 * A form attribute holding a plain string value, exposed through setValueObject and
 * getValueObject.
 */
package com.renvolin.admin;

public class LabelAttribute extends Attribute {
	protected String value;

	public LabelAttribute(int rowIndex, int colIndex) {
		super(rowIndex, colIndex);
	}

	public LabelAttribute(String name, String label, int width, int height,
	    String value, int row, int col, boolean notEditable, boolean notEnabled,
	    boolean notVisible, String tooltip) {
		super(name, label, width, height, row, col, notEditable, notEnabled,
		    notVisible, tooltip);
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The object is cast, not converted, so a non-String value throws ClassCastException; null
	 * passes through as null.
	 */
	public void setValueObject(Object valueObject) {
		setValue((String) valueObject);
	}

	public Object getValueObject() {
		return getValue();
	}
}
